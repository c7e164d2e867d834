/*
 * Builds a small coverage table for one plan product: a header row colored by product type, one
 * row for the primary insurance, then one row per additional risk. All body rows use
 * PlanTableViewHolder with the same five fields. The last row gets a rounded bottom background,
 * which closes the table.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;

import app.fyc.list.PlanTableViewHolder;
import app.fyc.list.ProductPlanViewHolder;
import app.util.AppUtils;

public class ProductTableAdapter extends RecyclerView.Adapter {
    public Context context;
    public ProductInfoForMakePlan product;

    public ProductTableAdapter(Context context, ProductInfoForMakePlan product) {
        this.context = context;
        this.product = product;
    }

    @Override
    public int getItemCount() {
        // A null product gives an empty table. Otherwise the count is header plus primary plus
        // riders; for example, 3 additional risks give 5 rows and a null rider list gives 2.
        if (product == null) {
            return 0;
        }
        //标题行+主险行+附加险数
        return product.additionalRisk == null ? 2 : 2 + product.additionalRisk.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the header row has type 0, and every body row uses type 1, matching the layouts
        // chosen in onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder0, int position) {
        if (position == 0) {
            ProductPlanViewHolder viewHolder = (ProductPlanViewHolder) viewHolder0;
            String type = product.pbType;
            viewHolder.binding.rivAvatar.setImageResource(AppUtils.getPbTypeColor(type));
        } else {
            // isLast is true only for the final row. With no riders, that is the primary row at
            // position 1.
            boolean isLast = position + 1 == getItemCount();
            // The primary row binds the product's own fields and formats its name with the
            // primary-insurance prefix string.
            if (position == 1) {//主险
                PlanTableViewHolder viewHolder = (PlanTableViewHolder) viewHolder0;
                ProductInfoForMakePlan product = this.product;
                viewHolder.setRoundBottomBackground(isLast);
                viewHolder.bindTable(
                        viewHolder.itemView.getContext().getString(R.string.app_text_product_name_with_prefix_primary_insurance, product.pbName),
                        product.paymentPeriod,
                        product.insuranceDuration,
                        product.basicInsuranceAmount,
                        product.insurancePlan
                );
            } else if (position > 1) {//附加险
                PlanTableViewHolder viewHolder = (PlanTableViewHolder) viewHolder0;
                // Rider rows are offset by two, so position 2 reads additionalRisk index 0 and
                // position 4 reads index 2.
                ProductInfoForMakePlan.AdditionalRiskInfo product = this.product.additionalRisk.get(position - 2);
                viewHolder.setRoundBottomBackground(isLast);
                viewHolder.bindTable(
                        viewHolder.itemView.getContext().getString(R.string.app_text_product_name_with_prefix_additional_insurance, product.pbName),
                        product.paymentPeriod,
                        product.insuranceDuration,
                        product.basicInsuranceAmount,
                        product.insurancePlan
                );
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Type 0 inflates the header layout, and every other type inflates the table row layout.
        if (type == 0) {
            return new ProductPlanViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_table_header_product_info, null));
        } else {
            return new PlanTableViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_table_product_info, null));
        }
    }
}
