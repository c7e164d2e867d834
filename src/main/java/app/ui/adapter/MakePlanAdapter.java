package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.MakeInsurancePlanData;
import com.fs.diyi.network.bean.PbTypeInfoWithProductInfoForMakePlan;

import app.fyc.list.AddProductClickListener;
import app.fyc.list.RiskListViewHolder;
import app.team.callback.PlanStateListener;
import app.util.AppUtils;
import app.util3.DimensionConfig;

/**
 * One row per plan type in `planData.dataList`. Each row nests its own adapter for that type's
 * products.
 */
public class MakePlanAdapter extends RecyclerView.Adapter {

    public PlanStateListener listener;

    public Context context;
    //每一项所需要的信息
    public MakeInsurancePlanData planData;

    public MakePlanAdapter(Context context, PlanStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (planData != null && planData.dataList!=null) {
            return planData.dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder0, int position) {
        RiskListViewHolder viewHolder = (RiskListViewHolder) viewHolder0;
        
        //最后一项底部留白
        if (position == getItemCount() - 1) {
            // Only the last row gets 15 dp of bottom padding. For example, a `dp1Size` of 3.0
            // gives 45 px. Other rows are reset to 0 because holders are recycled.
            viewHolder.itemView.setPadding(0, 0, 0, (int) (DimensionConfig.dp1Size * 15));
        } else {
            viewHolder.itemView.setPadding(0, 0, 0, 0);
        }
        final PbTypeInfoWithProductInfoForMakePlan planType = planData.dataList.get(position);
        final PlanStateListener listener = this.listener;

        viewHolder.binding.tvProductType.setText(AppUtils.getProductTypeName(planType.pbType));

        // Tapping the type title fires `AddProductClickListener` for this plan type, whether or
        // not it has products yet.
        viewHolder.binding.tvProductType.setOnClickListener(new AddProductClickListener(listener, planType));
        if (planType.list != null && !planType.list.isEmpty()) {
            viewHolder.binding.rvProduct.setVisibility(View.VISIBLE);
            viewHolder.binding.vBottom.setVisibility(View.VISIBLE);
            // A fresh nested adapter is set on every bind, so the inner list always reflects the
            // current `planType.list`.
            PlanProductAdapter adapter = new PlanProductAdapter(viewHolder.itemView.getContext(), planType, listener);
            viewHolder.binding.rvProduct.setAdapter(adapter);

        } else {
            // A null or empty product list hides both the nested list and the divider.
            viewHolder.binding.rvProduct.setVisibility(View.GONE);
            viewHolder.binding.vBottom.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new RiskListViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_add_product, parent, false));
    }

}
