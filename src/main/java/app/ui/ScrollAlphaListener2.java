/*
 * Fades the profile screen's top divider as the user scrolls. Alpha is the scroll offset measured
 * in headerHeight units.
 */
package app.ui;

import com.fs.lib_common.widget.NestedAdaptationScrollView;

public class ScrollAlphaListener2 implements NestedAdaptationScrollView.OnAdaptationScrollChangedListener {
    public final MineFragment fragment;

    public ScrollAlphaListener2(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged2(int x, int y, int oldX, int oldY) {
        // With headerHeight 150, y 75 gives 0.5 and y 300 gives 2.0. No clamping is done here.
        float result = y * 1.0f / fragment.headerHeight;
        fragment.scrollAlpha = result;
        fragment.binding.dividerTop.setAlpha(result);
    }

}
