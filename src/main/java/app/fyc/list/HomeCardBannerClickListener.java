/*
 * Passes banner taps to the home screen's card handler with the card and the tapped element.
 */
package app.fyc.list;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.youth.banner.listener.OnBannerListener;

import app.team.callback.PlanMarkerListener;
import app.ui.HomeFragment;

public final class HomeCardBannerClickListener implements OnBannerListener {
    public final PlanMarkerListener listener;
    public final HomeCardInfo cardInfo;
    public final int position;

    public HomeCardBannerClickListener(PlanMarkerListener listener, HomeCardInfo cardInfo, int position) {
        this.listener = listener;
        this.cardInfo = cardInfo;
        this.position = position;
    }

    @Override
    public final void OnBannerClick(Object value, int position) {
        PlanMarkerListener planMarkerListener = listener;
        HomeCardInfo info = cardInfo;
        // The parameter position shadows the field, so the stored value goes last as type and the
        // banner's own position goes third. For example, a stored 2 and a tap on slide 0 give
        // (info, element, 0, 2).
        int type = this.position;
        if (null != planMarkerListener) {
            HomeCardElementInfo element = (HomeCardElementInfo) value;
            ((HomeFragment) planMarkerListener).onCardClick(info, element, position, type);
        }
    }
}
