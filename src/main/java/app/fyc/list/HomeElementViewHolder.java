/*
 * Binds the first element of a home card into a flow layout: a title, a tag line, a row of
 * inflated tag chips, a cover image and a click listener. Before the asynchronous load starts, the
 * cover view is tagged with the element's image URL. Both Glide callbacks compare against that
 * tag, so a result arriving after the view was rebound to another element is ignored. A fallback
 * icon shows when there is no URL and again when a load fails.
 */
package app.fyc.list;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;

import app.base.AppHelper;
import app.databinding.FlowLayoutBinding;
import app.team.callback.PlanMarkerListener;
import app.text.StringUtils;

public class HomeElementViewHolder extends HomeCardViewHolder {

    public final FlowLayoutBinding binding;

    public HomeElementViewHolder(View itemView) {
        super(itemView);
        binding = (FlowLayoutBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(HomeCardInfo info, int position, PlanMarkerListener listener) {
        // Only the first element is used. An empty data list makes get(0) throw.
        HomeCardElementInfo element = info.getData().get(0);
        binding.subtitleText.setText(element.title);
        String tags = "";
        if (element.pcTagList != null && element.pcTagList.size() > 0) {
            for (String p : element.pcTagList) {
                // The separator passed is empty for the first tag and " | " for each later one.
                tags = StringUtils.appendText(new StringBuilder(tags), TextUtils.isEmpty(tags) ? "" : " | ", p);
            }
        }
        binding.titleText.setText(tags);
        // Create Tags
        binding.tagLayout.removeAllViews();
        // Chips from an earlier bind were just removed, because the holder is recycled. A null or
        // empty combineTags list leaves the row empty.
        if (element.combineTags != null && element.combineTags.size() > 0) {
            for (String t : element.combineTags) {
                // The chip is inflated without a parent, so the layout attributes on its root are
                // not applied and addView uses default parameters.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(binding.tagLayout.getContext())
                        .inflate(R.layout.app_product_item_tag, null);
                TextView textView = layout.findViewById(R.id.text);
                textView.setText(t);
                binding.tagLayout.addView(layout);
            }
        }
        // Image
        binding.coverImage.setTag(R.id.key_image_url, element.imageUrl);
        // The URL tag set just above is what the callbacks compare against, so a view rebound
        // during the load ignores the late result.
        binding.coverImage.setImageDrawable(null); // clear the image left from a recycled item
        if (TextUtils.isEmpty(element.imageUrl)) {
            // With no URL the fallback icon is shown, no load starts, and the cover stays cleared.
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            binding.iconImage.setVisibility(View.GONE);
            AppHelper.loadImageWithListener(binding.coverImage, element.imageUrl, new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // only show the image if the view still belongs to this element
                    Drawable drawable = (Drawable) resource;
                    if (binding.coverImage.getTag(R.id.key_image_url).equals(element.imageUrl)) {
                        binding.coverImage.setImageDrawable(drawable);
                    }
                    // Returning true tells Glide the resource was handled, so Glide does not set
                    // it on the target itself. The drawable appears only when the tag still
                    // matches.
                    return true;
                }
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    // A failed load makes the icon visible again if the view still belongs to this element.
                    if (element.imageUrl.equals(binding.coverImage.getTag(R.id.key_image_url))) {
                        binding.iconImage.setVisibility(View.VISIBLE);
                    }
                    // Returning false leaves Glide's normal failure handling on the target in
                    // place.
                    return false;
                }
            });
        }
        // The listener captures the card, the element actually shown and the adapter position.
        binding.getRoot().setOnClickListener(new HomeCardItemClickListener(listener, info, element, position));
    }

}
