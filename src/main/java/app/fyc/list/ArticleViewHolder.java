/*
 * Binds an ArticleInfo into a rounded image-and-text row. The description view shows the title
 * with the search keyword highlighted, the title view shows a date string built against the
 * current year, and the thumbnail is loaded by Glide with a default placeholder. Tapping the row
 * reports the article and its position.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ArticleInfo;

import app.databinding.RoundedImageTextBinding;
import app.team.callback.ItemListener;
import app.ui.dialog.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ArticleViewHolder extends BaseItemViewHolder {
    /**
     * The current year as four digits, computed once when the holder is created and handed to
     * getDatetime on every bind.
     */
    public String yearFormat = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    public final RoundedImageTextBinding binding;

    public ArticleViewHolder(View itemView) {
        super(itemView);
        binding = (RoundedImageTextBinding) DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(Object item, String keyword, int position, ItemListener listener) {
        // Items given to this holder must be ArticleInfo, or the cast throws.
        final ArticleInfo obj = (ArticleInfo) item;
        binding.descText.setText(ViewUtils.highlightText(itemView.getContext(), R.color.c_search_keywords_highlight, obj.articleTitle, keyword));
        binding.titleText.setText(obj.getDatetime(this.yearFormat));
        try {
            ((RequestBuilder) Glide.with(binding.thumbImage.getContext())
                    .load(obj.imageUrl)
                    .placeholder(R.drawable.icon_article_pic_default_logo))
                    .into(binding.thumbImage);
        } catch (Exception e) {
            // image loading errors are ignored
        }
        // Each bind replaces the root's click listener, so a recycled row reports only its latest
        // article and position.
        binding.getRoot().setOnClickListener(new ArticleClickListener(listener, obj, position));
    }
}
