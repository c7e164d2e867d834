/*
 * Passes a tap on one home-card item to the home screen's card handler, with the element and
 * position fixed when the listener was made.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;

import app.team.callback.PlanMarkerListener;
import app.ui.HomeFragment;

public final class HomeCardItemClickListener implements View.OnClickListener {
    public final PlanMarkerListener listener;
    public final HomeCardInfo cardInfo;
    public final HomeCardElementInfo element;
    public final int position;

    public HomeCardItemClickListener(PlanMarkerListener listener, HomeCardInfo cardInfo, HomeCardElementInfo element, int position) {
        this.listener = listener;
        this.cardInfo = cardInfo;
        this.element = element;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PlanMarkerListener planMarkerListener = listener;
        HomeCardInfo info = cardInfo;
        HomeCardElementInfo element = this.element;
        // The call sends 0 as the third argument and the stored position as the fourth. With no
        // null check, listener must be a non-null HomeFragment.
        int position = this.position;

        ((HomeFragment) planMarkerListener).onCardClick(info, element, 0, position);

    }
}
