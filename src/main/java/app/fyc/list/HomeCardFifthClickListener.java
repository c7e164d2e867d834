/*
 * Sends a tap on a home card's fifth image slot to the home screen's card handler, with the fifth
 * element and 4 as both position and type.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;

import app.team.callback.PlanMarkerListener;
import app.ui.HomeFragment;

public final class HomeCardFifthClickListener implements View.OnClickListener {
    public final PlanMarkerListener listener;
    public final HomeCardInfo cardInfo;

    public HomeCardFifthClickListener(PlanMarkerListener listener, HomeCardInfo cardInfo) {
        this.listener = listener;
        this.cardInfo = cardInfo;
    }

    @Override
    public final void onClick(View view) {
        PlanMarkerListener planMarkerListener = listener;
        HomeCardInfo info = cardInfo;
        if (null != planMarkerListener) {
            // get(4) needs at least five entries, and the banner holder shows this slot only then.
            // A null listener makes the tap a no-op.
            HomeCardElementInfo element = info.getData().get(4);
            ((HomeFragment) planMarkerListener).onCardClick(info, element, 4, 4);
        }
    }
}
