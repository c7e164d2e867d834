/*
 * Renders insurance type codes as a list of labels, shown by their names from
 * AppUtils.getProductTypeName. The one code equal to selectedType is highlighted with a visible
 * flag, a c_fafafa background, fake bold and darker text. Each label's tap goes to a
 * KeywordClickListener that holds the code and a ClientSearchListener built around this adapter.
 * The caller assigns the types list and selectedType through the public fields.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;

import app.fyc.list.KeywordClickListener;
import app.fyc.list.PlanTitleViewHolder;
import app.team.callback.CodeSelectionListener;
import app.util.AppUtils;

import java.util.List;

public class InsuranceTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public String selectedType = "";
    public final CodeSelectionListener listener;
    public List<String> types;

    public InsuranceTypeAdapter(Context context, CodeSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view.
        if (types == null) {
            return 0;
        }
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, int position) {
        PlanTitleViewHolder holder = (PlanTitleViewHolder) holder0;
        String type = types.get(position);
        // Matching uses exact string equality, so only a code identical to selectedType is
        // highlighted.
        final boolean isSelected = type.equals(selectedType);
        // A new ClientSearchListener wrapping this adapter is made on every bind.
        final ClientSearchListener listener = new ClientSearchListener(this);
        holder.binding.typeName.setText(AppUtils.getProductTypeName(type));
        // Both branches set all four visual properties, because a recycled holder keeps the look
        // of the row it showed before.
        if (isSelected) {
            holder.binding.selectedFlag.setVisibility(View.VISIBLE);
            holder.binding.typeName.setBackgroundResource(R.color.c_fafafa);
            holder.binding.typeName.getPaint().setFakeBoldText(true);
            holder.binding.typeName.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.binding.selectedFlag.setVisibility(View.GONE);
            holder.binding.typeName.setBackgroundResource(R.color.white);
            holder.binding.typeName.getPaint().setFakeBoldText(false);
            holder.binding.typeName.setTextColor(Color.parseColor("#666666"));
        }
        holder.binding.typeName.setOnClickListener(new KeywordClickListener(listener, type));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new PlanTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_main_tab_product_insurance_type, parent, false));
    }
}
