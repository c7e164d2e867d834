/*
 * Lists products for selection, binding each row through ProductSelectViewHolder.bindSelect with
 * the product and the update listener. setProducts replaces the list and the filter settings
 * together and redraws every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfo;

import app.fyc.list.ProductSelectViewHolder;
import app.team.callback.ProductUpdateListener;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ProductUpdateListener listener;
    public ArrayList<ProductInfo> products;

    public boolean enabled;
    public boolean showFilter;
    public String filterKeyword;

    public ProductAdapter(Context context, ProductUpdateListener listener) {
        this.context = context;
        this.listener = listener;
        enabled = true;
    }

    /**
     * The list is kept by reference. A full refresh is sent because no ranged change is known.
     */
    public void setProducts(ArrayList<ProductInfo> products, boolean showFilter, String filterKeyword) {
        this.products = products;
        this.showFilter = showFilter;
        this.filterKeyword = filterKeyword;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductSelectViewHolder pvh = (ProductSelectViewHolder) holder;
        // When filtering is off, the keyword is passed as null, so a keyword left over from an
        // earlier filtered call is not shown.
        if (showFilter) {
            pvh.bindSelect(products.get(position), true, filterKeyword, listener);
        } else {
            pvh.bindSelect(products.get(position), false, null, listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        return new ProductSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_product_info_with_filter, null));
    }
}
