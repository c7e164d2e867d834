/*
 * Fades the activity's guideline view in as its scroll view moves down, keeping the computed alpha
 * in the activity's maskAlpha.
 */
package app.login;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.lib_common.widget.NestedAdaptationScrollView;

public class ExternalPartnerScrollListener implements NestedAdaptationScrollView.OnAdaptationScrollChangedListener {
    public final ExternalPartnerBrokerMainActivity activity;

    public ExternalPartnerScrollListener(ExternalPartnerBrokerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged2(int x, int y, int oldX, int oldY) {
        // Alpha is y divided by the 30dp dimension in pixels, for example y 45 over 90 pixels
        // gives 0.5; the value is not clamped to 1.
        activity.maskAlpha = 1f * y / activity.getResources().getDimension(R.dimen.dp_30);
        activity.binding.guidelineView.setAlpha(activity.maskAlpha);
    }
}
