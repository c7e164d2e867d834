/*
 * Lists insurers for a picker. The first row is a default entry, selected while no insurer id is
 * chosen, and each later row is selected when its id equals selectedInsurerId. getItemViewType
 * returns 0 for position 0 and 1 elsewhere, and onCreateViewHolder maps these to the default and
 * regular layouts, so onBindViewHolder can branch on the holder class. The insurers list must hold
 * an entry at index 0, whose name labels the default row. A selected row shows a purple label and
 * a visible icon, and taps go to listeners that share one PlanExtraListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsurerInfo;

import app.fyc.list.DefaultInsurerViewHolder;
import app.fyc.list.InsurerClickListener;
import app.fyc.list.InsurerSelectClickListener;
import app.fyc.list.InsurerSelectViewHolder;
import app.team.callback.PlanExtraListener;

import java.util.List;

public class InsurerSelectAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PlanExtraListener listener;
    public String selectedInsurerId;
    public List<InsurerInfo> insurers;

    public InsurerSelectAdapter(Context context, PlanExtraListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty picker, including no default row.
        if (insurers == null) {
            return 0;
        }
        return insurers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InsurerInfo insurer = insurers.get(position);
        if (holder instanceof DefaultInsurerViewHolder) {
            DefaultInsurerViewHolder viewHolder = (DefaultInsurerViewHolder) holder;
            //未选保险公司时默认项为选中状态
            final boolean isSelected = TextUtils.isEmpty(selectedInsurerId);
            final PlanExtraListener listener = this.listener;
            viewHolder.binding.labelText.setText(insurer.insurerName);
            if (isSelected) {
                viewHolder.binding.labelText.setTextColor(Color.parseColor("#7C75FF"));
                viewHolder.binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.labelText.setTextColor(Color.parseColor("#333333"));
                viewHolder.binding.iconImage.setVisibility(View.GONE);
            }
            // The default row's listener carries no insurer, only the shared PlanExtraListener.
            viewHolder.binding.divider.setOnClickListener(new InsurerSelectClickListener(listener));
        } else {
            InsurerSelectViewHolder viewHolder = (InsurerSelectViewHolder) holder;
            // equals is called on the row's own id, so a null selectedInsurerId leaves every
            // regular row unselected.
            final boolean isSelected = insurer.insurerId.equals(selectedInsurerId);
            final PlanExtraListener listener = this.listener;
            // Only the first regular row shows vLine2. Every other row hides it, which also clears
            // it on recycled holders.
            if (position == 1) {
                viewHolder.binding.vLine2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.vLine2.setVisibility(View.GONE);
            }
            viewHolder.binding.tvLabel.setText(insurer.insurerName);
            if (isSelected) {
                viewHolder.binding.tvLabel.setTextColor(Color.parseColor("#7C75FF"));
                viewHolder.binding.imgIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvLabel.setTextColor(Color.parseColor("#333333"));
                viewHolder.binding.imgIcon.setVisibility(View.GONE);
            }
            // The tap target is vLine1, and the listener receives this row's insurer.
            viewHolder.binding.vLine1.setOnClickListener(new InsurerClickListener(listener, insurer));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == 0) {
            return new DefaultInsurerViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_insurer_select_default, parent, false));
        } else {
            return new InsurerSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item_insurer_select, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        //第0项为默认项
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
