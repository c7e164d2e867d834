/*
 * Lists the products already chosen under one insurance type in a plan. Each row shows a color
 * cover for its type, the product name, its annual premium and a nested ProductTableAdapter
 * holding the product's coverage table. Rows are read from planType.list, which is fixed at
 * construction. Each row passes the shared PlanStateListener to its delete listener and its
 * product tap listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.PbTypeInfoWithProductInfoForMakePlan;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;

import app.fyc.list.DeleteProductClickListener;
import app.fyc.list.ProductListViewHolder;
import app.fyc.list.ProductPlanClickListener;
import app.team.callback.PlanStateListener;
import app.util.AppUtils;

public class PlanProductAdapter extends RecyclerView.Adapter {

    public final PlanStateListener listener;
    public final Context context;
    public final PbTypeInfoWithProductInfoForMakePlan planType;


    public PlanProductAdapter(Context context, PbTypeInfoWithProductInfoForMakePlan planType, PlanStateListener listener) {
        this.context = context;
        this.planType = planType;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null planType or a null product list gives zero rows.
        if (planType != null && planType.list != null) {
            return planType.list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder0, int position) {
        ProductListViewHolder viewHolder = (ProductListViewHolder) viewHolder0;
        ProductInfoForMakePlan product = planType.list.get(position);
        // The divider is hidden only below the final product. Other rows show it explicitly so
        // that recycled holders are reset.
        boolean isLast = position + 1 == getItemCount();

        PlanStateListener listener = this.listener;

        if (isLast) {
            viewHolder.binding.divider.setVisibility(View.GONE);
        } else {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.itemCover.setImageResource(AppUtils.getPbTypeColor(product.pbType));
        viewHolder.binding.tvProductName.setText(product.pbName);
        // The annual premium is passed as the format argument of the
        // app_make_insurance_plan_text_payment_amount string resource.
        viewHolder.binding.tvPrice.setText(viewHolder.itemView.getContext().getResources()
                .getString(R.string.app_make_insurance_plan_text_payment_amount, product.annualPremium));

        //产品信息
        ProductTableAdapter adapter = new ProductTableAdapter(viewHolder.itemView.getContext(), product);
        // A new table adapter is built on every bind, so the nested table always matches the
        // product bound to this row.
        viewHolder.binding.recyclerList.setAdapter(adapter);

        // ivBg carries the delete action for this product, and ivIcon below carries the product
        // plan action.
        viewHolder.binding.ivBg.setOnClickListener(new DeleteProductClickListener(listener, product));

        viewHolder.binding.ivIcon.setOnClickListener(new ProductPlanClickListener(listener, product));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new ProductListViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_product_of_make_insurance_plan, null));
    }

}
