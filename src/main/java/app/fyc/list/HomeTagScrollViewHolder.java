/*
 * Fills a custom horizontal scroll card with one labelled icon per card element. When all elements
 * fit within the view's itemsPerPage, one static item row is added. Otherwise the row goes inside
 * an AdaptiveHorizontalScrollView that reports its scroll changes to the custom view, which also
 * receives offset, thumb range and position values for its scroll indicator. Taps come back as a
 * label and are matched to an element by title.
 */
package app.fyc.list;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.fs.lib_common.ui.CustomHorizontalScrollView;

import app.databinding.HorizontalScrollBindingBase;
import app.team.callback.PlanMarkerListener;
import app.ui.HomeFragment;
import app.ui.common.AdaptiveHorizontalScrollView;

import java.util.ArrayList;

public class HomeTagScrollViewHolder extends HomeCardViewHolder {

    public HorizontalScrollBindingBase binding;

    public HomeTagScrollViewHolder(View itemView) {
        super(itemView);
        binding = (HorizontalScrollBindingBase) DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(final HomeCardInfo info, int position, final PlanMarkerListener listener) {
        // labels and normalIcons are parallel lists, indexed the same way as elementInfos.
        final int size = info.elementInfos.size();
        String[] labels = new String[size];
        ArrayList<Integer> normalIcons = new ArrayList<>();
        for (int k = 0; k < info.elementInfos.size(); k++) {
            HomeCardElementInfo elementInfo = info.elementInfos.get(k);
            labels[k] = elementInfo.title;
            normalIcons.add(elementInfo.drawableResId);
        }
        // Children from an earlier bind are removed before rebuilding, because the holder is
        // recycled.
        binding.scrollView.removeAllViews();
        CustomHorizontalScrollView scrollView = binding.scrollView;
        Context context = scrollView.getContext();
        scrollView.labels = labels;
        scrollView.iconIds = normalIcons;
        int visibleCount = scrollView.itemsPerPage;
        if (size <= visibleCount) {
            // all items fit, no scrolling needed
            scrollView.addView(scrollView.createItemLayout(context, true));
        } else {
            // The extra width is one item's share of viewWidth times the overflow count. For
            // example, viewWidth 1000, 4 items per page and 6 elements give 1000/4*2 = 500, with
            // the integer division truncating first.
            int extraWidth = scrollView.viewWidth / visibleCount * (size - visibleCount);
            scrollView.indicatorOffset = scrollView.getResources().getDimensionPixelOffset(R.dimen.dp_10) + extraWidth;
            scrollView.thumbRange = (int) (scrollView.thumbWidth - scrollView.thumbGap);
            scrollView.initPaints();
            LinearLayout layout = scrollView.createItemLayout(context, false);
            AdaptiveHorizontalScrollView adaptiveView = new AdaptiveHorizontalScrollView(context);
            adaptiveView.setHorizontalScrollBarEnabled(false);
            adaptiveView.addView(layout);
            adaptiveView.setOnAdaptationScrollChanged(scrollView);
            adaptiveView.setOnHorizontalScrollChanged(scrollView);
            scrollView.addView(adaptiveView);
            // The indicator is centred horizontally. Vertically it sits at dp_38 plus the item
            // height plus the top margin.
            scrollView.indicatorPoint = new Point(scrollView.viewWidth / 2,
                    scrollView.getResources().getDimensionPixelOffset(R.dimen.dp_38) + scrollView.itemHeight + (int) scrollView.indicatorTopMargin);
        }
        binding.scrollView.setOnClickContainerListener(new CustomHorizontalScrollView.OnClickContainerListener() {
            @Override
            public void onItemClick(String label) {
                for (int k=0; k<info.elementInfos.size(); k++){
                    HomeCardElementInfo elementInfo = info.elementInfos.get(k);
                    // Matching is by title, so when titles repeat, the first match wins. The
                    // listener must be a HomeFragment, because it is cast.
                    if (elementInfo.title.equals(label)){

                        ((HomeFragment) listener).onCardClick(info, elementInfo, k, info.realIndex);
                        break;
                    }
                }
            }
        });
        // Requests a redraw after the fields above have changed.
        binding.scrollView.invalidate();
    }
}
