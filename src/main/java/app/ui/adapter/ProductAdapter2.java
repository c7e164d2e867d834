/*
 * Displays product cards with a comparison check state, tags and groups that depend on the product
 * kind, and can end with a footer row for loading more. Comparison membership is kept in AppUtils,
 * not in the adapter. Each bind reads it to choose a checked, unchecked or disabled icon, and the
 * wrapper listener toggles it when a product is hidden and then redraws every row. Other callbacks
 * go on to the outer ProductActionListener. Callers set products, selectable and hasFooter through
 * the public fields.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfo;

import app.fyc.list.AddPlanClickListener;
import app.fyc.list.CompareClickListener;
import app.fyc.list.EmptyBindingViewHolder;
import app.fyc.list.ProductCardViewHolder2;
import app.fyc.list.ProductClickListener;
import app.fyc.list.ProductItemClickListener;
import app.fyc.list.ViewDetailClickListener;
import app.team.callback.ProductActionListener;
import app.util.AppUtils;

import java.util.List;

public class ProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ProductActionListener listener;
    public List<ProductInfo> products;
    public boolean selectable;
    public boolean hasFooter;

    public ProductAdapter2(Context context, ProductActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A footer appears only with a non-empty list. For example, 8 products with a footer give
        // 9 rows, and the footer is at position 8.
        if (products == null || products.isEmpty()) {
            return 0;
        }
        return hasFooter ? products.size() + 1 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a product card. The footer can only be the last slot at position 1
        // or later.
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
        // The footer holder has nothing to bind.
        if (holder instanceof EmptyBindingViewHolder) {
            return;
        }
        ProductCardViewHolder2 viewHolder = (ProductCardViewHolder2) holder;
        final ProductInfo product = products.get(position);
        // selectable is copied into the holder's expanded flag, which later decides whether the
        // discount group may show.
        viewHolder.expanded = selectable;

        // A new wrapper listener is made on every bind. onProductShown and onProductDeselected
        // forward only when the outer listener is set, while onProductHidden and onProductSelected
        // call it directly.
        final ProductActionListener listener = new ProductActionListener() {
            @Override
            public void onProductShown(ProductInfo p, int i) {
                if (ProductAdapter2.this.listener != null) {
                    ProductAdapter2.this.listener.onProductShown(p, i);
                }
            }

            @Override
            public void onProductHidden(ProductInfo p, int i) {
                // Hiding toggles membership in the AppUtils store: a stored product is removed and
                // an unstored one is cached. notifyDataSetChanged follows because the number of
                // stored products decides whether other rows are enabled. Only after that is the
                // outer listener told.
                if (AppUtils.containsProduct(p.getProductId())) {
                    AppUtils.removeProduct(p.getProductId());
                } else {
                    AppUtils.cacheProduct(p);
                }
                notifyDataSetChanged();
                ProductAdapter2.this.listener.onProductHidden(p, i);
            }

            @Override
            public void onProductSelected(ProductInfo p, int i) {
                ProductAdapter2.this.listener.onProductSelected(p, i);
            }

            @Override
            public void onProductDeselected(ProductInfo varient, int position) {
                if (ProductAdapter2.this.listener != null) {
                    ProductAdapter2.this.listener.onProductDeselected(varient, position);
                }
            }
        };

        // Tags are joined with " | ", and the separator is left out while nothing has been added
        // yet. For example, tags A, B and C give "A | B | C". With no tags the label is set to the
        // starting value, which replaces any text left from a recycled row.
        String productTags = "";
        if (product.pcTagList != null && product.pcTagList.size() > 0) {

            for (String tag : product.pcTagList) {
                productTags = productTags + (TextUtils.isEmpty(productTags) ? "" : " | ") + tag;
            }
        }
        viewHolder.binding.labelTwo.setText(productTags);

        // Tag views from an earlier bind are removed before the combineTags are inflated and added
        // again.
        viewHolder.binding.flowLayout.removeAllViews();
        if (product.combineTags != null && product.combineTags.size() > 0) {
            for (String tag : product.combineTags) {
                LinearLayout tagItem = (LinearLayout) LayoutInflater.from(viewHolder.binding.flowLayout.getContext())
                        .inflate(R.layout.app_product_item_tag, null);
                ((TextView) tagItem.findViewById(R.id.text)).setText(tag);
                viewHolder.binding.flowLayout.addView(tagItem);
            }
        }
        viewHolder.binding.valueTwo.setText(product.productName);
        // A stored product shows the checked icon and is passed to AppUtils.addProduct again. An
        // unstored one can be checked only while getProductCount is at most 9 and canCheck allows
        // it. Otherwise the icon is disabled and its tap listener is cleared.
        if (AppUtils.containsProduct(product.getProductId())) {
            AppUtils.addProduct(product);
            viewHolder.binding.iconImage.setImageResource(R.drawable.app_ic_main_tab_product_checked);
            viewHolder.binding.iconImage.setOnClickListener(new CompareClickListener(listener, product, position));
        } else if (AppUtils.getProductCount() <= 9 && product.canCheck()) {
            viewHolder.binding.iconImage.setImageResource(R.drawable.app_ic_main_tab_product_unchecked);
            viewHolder.binding.iconImage.setOnClickListener(new ViewDetailClickListener(listener, product, position));
        } else {
            viewHolder.binding.iconImage.setImageResource(R.drawable.app_ic_main_tab_product_disabled);
            viewHolder.binding.iconImage.setOnClickListener(null);
        }
        // A tap anywhere on the card goes to AddPlanClickListener, apart from child views that
        // have their own listeners.
        viewHolder.binding.getRoot().setOnClickListener(new AddPlanClickListener(listener, product, position));
        // Network products show only secondGroup, while all other products show thirdGroup and
        // firstGroup.
        viewHolder.binding.secondGroup.setVisibility(product.isNetworkProduct() ? View.VISIBLE : View.GONE);

        viewHolder.binding.thirdGroup.setVisibility(product.isNetworkProduct() ? View.GONE : View.VISIBLE);
        viewHolder.binding.firstGroup.setVisibility(product.isNetworkProduct() ? View.GONE : View.VISIBLE);
        // labelOne is hidden for network products. For other products, INVISIBLE keeps its space
        // when there is no insure guide.
        if (product.isNetworkProduct()) {
            viewHolder.binding.labelOne.setVisibility(View.GONE);
        } else {
            viewHolder.binding.labelOne.setVisibility(product.hasInsureGuide ? View.VISIBLE : View.INVISIBLE);
        }
        // For substituted products, the firstGroup visibility chosen above is replaced. It shows
        // only when the card is expanded and getMaxDiscountRate is non-empty, and only then does
        // dividerView get a tap listener.
        if (product.isSubstitutedProduct()) {
            viewHolder.binding.labelOne.setOnClickListener(new ProductClickListener(listener, product, position));
            if (viewHolder.expanded) {
                if (TextUtils.isEmpty(product.getMaxDiscountRate())) {
                    viewHolder.binding.firstGroup.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.firstGroup.setVisibility(View.VISIBLE);
                    viewHolder.binding.dividerView.setOnClickListener(new ProductItemClickListener(viewHolder, listener, product, position));
                }
            } else {
                viewHolder.binding.firstGroup.setVisibility(View.GONE);
            }
            viewHolder.binding.valueOne.setText(product.getMaxDiscountRate());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == -1) {
            return new EmptyBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_list_footer, parent, false));
        }
        return new ProductCardViewHolder2(LayoutInflater.from(context).inflate(R.layout.app_item_main_tab_product, parent, false));
    }
}
