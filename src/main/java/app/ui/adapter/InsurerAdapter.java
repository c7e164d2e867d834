/*
 * Shows insurers as selectable tabs. Each row shows a shortened name and is styled as selected
 * when its insurerId equals that of the selected field. Its click listener is built from the row's
 * insurer and an InsurerSelectedListener that wraps this adapter. The selected field is read fresh
 * on every bind, so changing it and notifying redraws the highlight.
 */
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

import app.fyc.list.InsurerClickListener2;
import app.fyc.list.TypeItemViewHolder;
import app.team.callback.InsurerListener;

import java.util.List;

public class InsurerAdapter extends RecyclerView.Adapter {
    public List<InsurerInfo> insurers;
    public final InsurerListener listener;
    /**
     * Compared by insurerId, not by reference. A null value means no row is highlighted.
     */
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
        TypeItemViewHolder vh6 = (TypeItemViewHolder) holder;
        final InsurerInfo insurer = insurers.get(position);
        final InsurerInfo current = selected;
        final boolean isSelected = current != null && insurer.insurerId.equals(current.insurerId);
        final InsurerSelectedListener callback = new InsurerSelectedListener(this);
        TextView tvName = vh6.binding.typeName;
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
        // Both branches set every styled property (flag, background, bold, color), because a
        // recycled holder keeps whatever the previous row left on it.
        if (isSelected) {
            vh6.binding.selectedFlag.setVisibility(View.VISIBLE);
            vh6.binding.typeName.setBackgroundResource(R.drawable.app_shape_bg_main_tab_insurance_type);
            vh6.binding.typeName.getPaint().setFakeBoldText(true);
            vh6.binding.typeName.setTextColor(Color.parseColor("#7C75FF"));
        } else {
            vh6.binding.selectedFlag.setVisibility(View.GONE);
            vh6.binding.typeName.setBackground(null);
            vh6.binding.typeName.getPaint().setFakeBoldText(false);
            vh6.binding.typeName.setTextColor(Color.parseColor("#777777"));
        }
        // A new listener on each bind ties the click to the insurer this holder shows now.
        vh6.binding.typeName.setOnClickListener(new InsurerClickListener2(callback, insurer));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeItemViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_main_tab_product_insurance_type, parent, false));
    }

}
