package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsurerInfo;

import app.ui.adapter.holder.InsurerItemClickListener;
import app.fyc.list.ViewHolderS6;
import app.team.callback.InsurerListener;

import java.util.List;

/**
 * At most one insurer is highlighted, matched by insurerId against selected.
 */
public class InsurerAdapter extends RecyclerView.Adapter {
    public List<InsurerInfo> insurers;
    public final InsurerListener listener;
    public InsurerInfo selected;
    public final Context context;

    public InsurerAdapter(Context context, InsurerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return insurers == null ? 0 : insurers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderS6 vh6 = (ViewHolderS6) holder;
        final InsurerInfo insurer = insurers.get(position);
        final InsurerInfo current = selected;
        // A null selection leaves every row unselected.
        final boolean isSelected = current != null && insurer.insurerId.equals(current.insurerId);
        final InsurerClickCallback callback = new InsurerClickCallback(this);
        TextView tvName = vh6.binding.tvInsurerName;
        String name;
        // long names are cut to five characters
        if (insurer.insurerName.length() > 6) {
            StringBuilder builder = new StringBuilder();
            builder.append(insurer.insurerName.substring(0, 5));
            builder.append("...");
            name = builder.toString();
        } else {
            name = insurer.insurerName;
        }
        tvName.setText(name);
        // Both branches reset indicator, background, weight and color, because recycled rows keep
        // the previous styling.
        if (isSelected) {
            vh6.binding.selectedIndicator.setVisibility(View.VISIBLE);
            vh6.binding.tvInsurerName.setBackgroundResource(R.drawable.app_shape_bg_main_tab_insurance_type);
            vh6.binding.tvInsurerName.getPaint().setFakeBoldText(true);
            vh6.binding.tvInsurerName.setTextColor(Color.parseColor("#7C75FF"));
        } else {
            vh6.binding.selectedIndicator.setVisibility(View.GONE);
            vh6.binding.tvInsurerName.setBackground(null);
            vh6.binding.tvInsurerName.getPaint().setFakeBoldText(false);
            vh6.binding.tvInsurerName.setTextColor(Color.parseColor("#777777"));
        }
        vh6.binding.tvInsurerName.setOnClickListener(new InsurerItemClickListener(callback, insurer));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderS6(LayoutInflater.from(context).inflate(R.layout.app_item_main_tab_product_insurance_type, parent, false));
    }

}
