package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fs.diyi.network.bean.HomeCardInfo;

import app.databinding.RoundedImageGridBinding;
import app.team.callback.PlanMarkerListener;

/**
 * Shows up to five card images. Each slot is visible and loaded only when the card has that many
 * elements.
 */
public class HomeCardBannerViewHolder extends HomeCardViewHolder {
    public RoundedImageGridBinding binding;

    public HomeCardBannerViewHolder(View itemView) {
        super(itemView);
        this.binding = (RoundedImageGridBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(HomeCardInfo cardInfo, int position, PlanMarkerListener listener) {
        // Listeners are set on all five slots. Hidden slots are GONE and cannot be tapped, so
        // their fixed index is never read past the list end.
        binding.image1.setOnClickListener(new HomeCardFirstClickListener(listener, cardInfo));
        binding.image2.setOnClickListener(new HomeCardSecondClickListener2(listener, cardInfo));
        binding.image3.setOnClickListener(new HomeCardThirdClickListener(listener, cardInfo));
        binding.image4.setOnClickListener(new HomeCardSecondClickListener(listener, cardInfo));
        binding.image5.setOnClickListener(new HomeCardFifthClickListener(listener, cardInfo));

        // Slot n appears only when size exceeds n-1. For example, three elements show image1 to
        // image3 and hide image4 and image5.
        binding.image1.setVisibility(cardInfo.getData().size() > 0 ? View.VISIBLE : View.GONE);
        binding.image2.setVisibility(cardInfo.getData().size() > 1 ? View.VISIBLE : View.GONE);
        binding.image3.setVisibility(cardInfo.getData().size() > 2 ? View.VISIBLE : View.GONE);
        binding.image4.setVisibility(cardInfo.getData().size() > 3 ? View.VISIBLE : View.GONE);
        binding.image5.setVisibility(cardInfo.getData().size() > 4 ? View.VISIBLE : View.GONE);

        // An exception during any load ends the sequence, and later slots are not loaded in that
        // bind.
        try {
            if (cardInfo.getData().size() > 0) {
                Glide.with(binding.image1.getContext())
                        .load(cardInfo.getData().get(0).imageUrl)
                        .into(binding.image1);
            }

            if (cardInfo.getData().size() > 1) {
                Glide.with(binding.image2.getContext())
                        .load(cardInfo.getData().get(1).imageUrl)
                        .into(binding.image2);
            }

            if (cardInfo.getData().size() > 2) {
                Glide.with(binding.image3.getContext())
                        .load(cardInfo.getData().get(2).imageUrl)
                        .into(binding.image3);
            }

            if (cardInfo.getData().size() > 3) {
                Glide.with(binding.image4.getContext())
                        .load(cardInfo.getData().get(3).imageUrl)
                        .into(binding.image4);
            }

            if (cardInfo.getData().size() > 4) {
                Glide.with(binding.image5.getContext())
                        .load(cardInfo.getData().get(4).imageUrl)
                        .into(binding.image5);
            }
        } catch (Exception e) {

        }
    }
}
