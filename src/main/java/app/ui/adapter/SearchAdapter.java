/*
 * Shows one kind of search result, chosen by the view type passed to the constructor, with an
 * optional footer row after the items. Each result row is bound with the current keyword and a
 * wrapping listener. On a change, that listener redraws the whole list before passing the event
 * on. The footer row is not bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.CommonBean;

import app.fyc.list.ArticleViewHolder;
import app.fyc.list.BaseItemViewHolder;
import app.fyc.list.ClientDetailViewHolder;
import app.fyc.list.EmptyBindingViewHolder;
import app.fyc.list.InsurerViewHolder;
import app.fyc.list.ProductViewHolder2;
import app.team.callback.ItemListener;

import java.util.ArrayList;

public class SearchAdapter<T extends CommonBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<T> items;
    public String keyword;
    public boolean hasFooter;
    public final ItemListener<T> listener;
    public final Context context;
    /**
     * View type returned for every result row. onCreateViewHolder makes product, article, insurer
     * or customer holders for 0 to 3; -1 is reserved for the footer.
     */
    public final int footerViewType;

    public SearchAdapter(Context context, int footerViewType, ItemListener<T> listener) {
        this.context = context;
        this.footerViewType = footerViewType;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, footer included. Otherwise the footer adds one row;
        // for example, 3 items with hasFooter give 4 rows.
        if (items == null || items.size() < 1) {
            return 0;
        }
        return hasFooter ? (items.size() + 1) : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row is the footer. With 3 items and hasFooter, position 3 returns -1 and
        // positions 0 to 2 return the result type.
        if (hasFooter && position > 0 && position == getItemCount() - 1) {
            return -1;
        }
        return footerViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has no item behind it. Its position is one past the last item, so reading
        // items there would throw.
        if (holder instanceof EmptyBindingViewHolder) {
            return;
        }

        final T item = items.get(position);
        ((BaseItemViewHolder) holder).bind(item, keyword, position, new ItemListener<T>() {
            @Override
            public void onItemClicked(T item, int position) {
                listener.onItemClicked(item, position);
            }

            @Override
            public void onItemChanged(T item, int position) {
                // Every row is redrawn before the outer listener is told of the change.
                notifyDataSetChanged();
                listener.onItemChanged(item, position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case -1:
                return new EmptyBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, parent, false));
            case 0:
                return new ProductViewHolder2(LayoutInflater.from(context).inflate(R.layout.app_item_search_product, parent, false));
            case 1:
                return new ArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_search_article, parent, false));
            case 2:
                return new InsurerViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_search_insurer, parent, false));
            case 3:
                return new ClientDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_search_customer, parent, false));
        }

        return null;
    }
}
