/*
 * Home card holder that shows a card's elements as an auto-looping image banner. The banner is
 * configured once, when the holder is created. Each bind then sets a new adapter over the card's
 * data and a click listener for that card and position.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.base.AppHelper;
import app.databinding.BannerBinding;
import app.team.callback.PlanMarkerListener;

public class HomeBannerViewHolder extends HomeCardViewHolder {
    public Banner<HomeCardElementInfo, BannerImageAdapter<HomeCardElementInfo>> banner;

    public HomeBannerViewHolder(View itemView) {
        super(itemView);
        BannerBinding binding = (BannerBinding) DataBindingUtil.bind(itemView);
        // bind relies on the banner assigned here. If the binding is null, the banner field stays
        // null.
        if (binding != null) {
            banner = binding.bannerView;
            banner.setBannerRound2(20f);
            // Pages advance every 4000 ms. The indicator view comes from the same bound layout.
            banner.setLoopTime(4000L);
            banner.setIndicator(binding.pageIndicator, false);
        }
    }

    @Override
    public void bind(HomeCardInfo info, int position, PlanMarkerListener listener) {
        banner.setAdapter(new BannerImageAdapter<HomeCardElementInfo>(info.getData()) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeCardElementInfo element, int position, int size) {
                // Each page loads the element's image URL into the banner's own image view.
                AppHelper.loadCoverImage(holder.imageView, element.imageUrl);
            }
        }, true);
        banner.setOnBannerListener(new HomeCardBannerClickListener(listener, info, position));
    }
}
