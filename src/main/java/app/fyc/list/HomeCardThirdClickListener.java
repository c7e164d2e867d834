/*
 * Click handler for one home card element. When a callback is set, it takes element 2 of the
 * card's data and passes the card, that element and index 2 twice to HomeFragment.onCardClick.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;

import app.team.callback.PlanMarkerListener;
import app.ui.HomeFragment;

public final class HomeCardThirdClickListener implements View.OnClickListener {
    public final PlanMarkerListener callback;

    public final HomeCardInfo card;

    public HomeCardThirdClickListener(PlanMarkerListener callback, HomeCardInfo card) {
        this.callback = callback;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        PlanMarkerListener callback = this.callback;
        HomeCardInfo card = this.card;
        if (callback != null) {
            // Needs at least three elements in the data list, or get(2) throws. The callback must
            // be a HomeFragment, or the cast throws.
            HomeCardElementInfo data = card.getData().get(2);
            ((HomeFragment) callback).onCardClick(card, data, 2, 2);
        }
    }
}
