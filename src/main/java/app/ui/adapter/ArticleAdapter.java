/*
 * Shows a list of articles, each with a title, a date, a cover image loaded through Glide and a
 * share tap target, and can end with one footer row for loading more. getItemCount adds the footer
 * slot and getItemViewType marks that slot as type -1. onCreateViewHolder then inflates the footer
 * layout for -1 and the article card for anything else, and onBindViewHolder skips the footer.
 * Callers fill the public articles and hasFooter fields themselves.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ArticleInfo;
import com.fs.diyi.network.bean.ArticleListData;

import app.fyc.list.ArticleShareClickListener;
import app.fyc.list.EmptyBindingViewHolder;
import app.fyc.list.YearHeaderViewHolder;
import app.team.callback.PlanListenerBase;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public PlanListenerBase listener;
    public ArticleListData articles;
    public boolean hasFooter;

    public ArticleAdapter(Context context, PlanListenerBase listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty or null article list gives zero rows even when hasFooter is set, so a footer
        // never shows alone. For example, 5 articles with a footer give 6 rows, and the footer
        // sits at position 5.
        if (articles != null && articles.size() >= 1) {
            return hasFooter ? articles.size() + 1 : articles.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always an article. A footer only exists when there is at least one
        // article, so it sits at position 1 or later.
        if (!hasFooter || position <= 0) {
            return 0;
        }
        //最后一项为底部加载项
        if (position == getItemCount() - 1) {
            return -1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind. Returning here also keeps articles.get from being
        // called with the footer's index, which is one past the data.
        if (holder instanceof EmptyBindingViewHolder) {
            return;
        }
        YearHeaderViewHolder viewHolder = (YearHeaderViewHolder) holder;
        final ArticleInfo article = articles.get(position);
        final PlanListenerBase listener = this.listener;
        viewHolder.binding.nameText.setText(article.articleTitle);
        viewHolder.binding.phoneText.setText(article.getDatetime(viewHolder.yearText));
        // Any exception thrown while starting the image request is swallowed, so the rest of the
        // row stays bound. Glide shows the placeholder drawable while the image loads.
        try {
            ((RequestBuilder) Glide.with(viewHolder.binding.coverImage.getContext())
                    .load(article.imageUrl)
                    .placeholder(R.drawable.icon_article_pic_default_logo))
                    .into(viewHolder.binding.coverImage);
        } catch (Exception ignored) {
        }
        // The share listener gets the shared PlanListenerBase, this row's article and its adapter
        // position.
        viewHolder.binding.avatarImage.setOnClickListener(new ArticleShareClickListener(listener, article, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == -1) {
            return new EmptyBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, parent, false));
        }
        return new YearHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_main_tab_article, parent, false));
    }
}
