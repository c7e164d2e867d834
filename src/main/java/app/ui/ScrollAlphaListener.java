/*
 * Fades in the home top bar background as the page scrolls, and swaps the search box background
 * once the bar is mostly opaque.
 */
package app.ui;

import com.fs.diyi.R;
import com.fs.lib_common.widget.NestedAdaptationScrollView;

public class ScrollAlphaListener implements NestedAdaptationScrollView.OnAdaptationScrollChangedListener {
    public final HomeFragment owner;

    public ScrollAlphaListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChanged2(int l, int t, int oldl, int oldt) {
        // Alpha is the vertical offset over the threshold, e.g. t=120 with a threshold of 200
        // gives 0.6, which also switches the search box to the f4f5f6 shape.
        owner.lastOffset = t * 1.0f / owner.scrollThreshold;
        owner.binding.topContainerBg.setAlpha(owner.lastOffset);//设置当前透明度

        int background;
        if (owner.lastOffset >= 0.6) {
            background = R.drawable.shape_f4f5f6_17;
        } else {
            background = R.drawable.shape_white_radius17;
        }
        owner.binding.searchProduct.setBackgroundResource(background);
    }
}
