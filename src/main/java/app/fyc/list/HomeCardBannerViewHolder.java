/*
 * Shows up to five images of a home card in fixed slots. bind gives each slot its own click
 * listener, shows only the slots that have a matching data entry, and loads each shown slot's
 * image URL with Glide. Entries past the fifth are not displayed.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fs.diyi.network.bean.HomeCardInfo;

import app.databinding.RoundedImageGridBinding;
import app.team.callback.PlanMarkerListener;

public class HomeCardBannerViewHolder extends HomeCardViewHolder {
    public RoundedImageGridBinding binding;

    public HomeCardBannerViewHolder(View itemView) {
        super(itemView);
        this.binding = (RoundedImageGridBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(HomeCardInfo cardInfo, int position, PlanMarkerListener listener) {
        // Listeners are set on all five slots whatever the data size. Slots with no entry are
        // hidden below, so their listeners get no taps.
        binding.iv001.setOnClickListener(new HomeCardFirstClickListener(listener, cardInfo));
        binding.iv002.setOnClickListener(new HomeCardSecondClickListener2(listener, cardInfo));
        binding.iv003.setOnClickListener(new HomeCardThirdClickListener(listener, cardInfo));
        binding.iv004.setOnClickListener(new HomeCardSecondClickListener(listener, cardInfo));
        binding.iv005.setOnClickListener(new HomeCardFifthClickListener(listener, cardInfo));

        // Slot n is shown only when the list has at least n entries. With three entries, slots one
        // to three show and slots four and five are gone.
        binding.iv001.setVisibility(cardInfo.getData().size() > 0 ? View.VISIBLE : View.GONE);
        binding.iv002.setVisibility(cardInfo.getData().size() > 1 ? View.VISIBLE : View.GONE);
        binding.iv003.setVisibility(cardInfo.getData().size() > 2 ? View.VISIBLE : View.GONE);
        binding.iv004.setVisibility(cardInfo.getData().size() > 3 ? View.VISIBLE : View.GONE);
        binding.iv005.setVisibility(cardInfo.getData().size() > 4 ? View.VISIBLE : View.GONE);

        // The image loads use the same size checks, so get never reads past the end. Any exception
        // while starting a load is caught and ignored, leaving visibility and listeners as already
        // set.
        try {
            if (cardInfo.getData().size() > 0) {
                Glide.with(binding.iv001.getContext())
                        .load(cardInfo.getData().get(0).imageUrl)
                        .into(binding.iv001);
            }

            if (cardInfo.getData().size() > 1) {
                Glide.with(binding.iv002.getContext())
                        .load(cardInfo.getData().get(1).imageUrl)
                        .into(binding.iv002);
            }

            if (cardInfo.getData().size() > 2) {
                Glide.with(binding.iv003.getContext())
                        .load(cardInfo.getData().get(2).imageUrl)
                        .into(binding.iv003);
            }

            if (cardInfo.getData().size() > 3) {
                Glide.with(binding.iv004.getContext())
                        .load(cardInfo.getData().get(3).imageUrl)
                        .into(binding.iv004);
            }

            if (cardInfo.getData().size() > 4) {
                Glide.with(binding.iv005.getContext())
                        .load(cardInfo.getData().get(4).imageUrl)
                        .into(binding.iv005);
            }
        } catch (Exception e) {

        }
    }
}
