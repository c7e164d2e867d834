/*
 * Sends a tap on a home card's second image slot to the home screen's card handler, with the
 * second element and 1 as both position and type.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;

import app.team.callback.PlanMarkerListener;
import app.ui.HomeFragment;

public final class HomeCardSecondClickListener2 implements View.OnClickListener {
    public final PlanMarkerListener listener;
    public final HomeCardInfo cardInfo;

    public HomeCardSecondClickListener2(PlanMarkerListener listener, HomeCardInfo cardInfo) {
        this.listener = listener;
        this.cardInfo = cardInfo;
    }

    @Override
    public final void onClick(View view) {
        PlanMarkerListener planMarkerListener = listener;
        HomeCardInfo info = cardInfo;
        if (null != planMarkerListener) {
            // get(1) needs two entries, which the banner holder ensures by hiding this slot
            // otherwise. A null listener skips the call.
            HomeCardElementInfo element = info.getData().get(1);
            ((HomeFragment) planMarkerListener).onCardClick(info, element, 1, 1);
        }
    }
}
