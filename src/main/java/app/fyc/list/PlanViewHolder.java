/*
 * Binds a ClientPlanData into a plan list row. The row shows the name, insured names, main-risk
 * text, formatted edit time and premium. The link control opens the plan through
 * PlanOpenClickListener, which reads this holder's fsUserId on click.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientPlanData;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.databinding.OrderItemBinding2;
import app.ui.dialog.ViewUtils;
import app.util3.DateUtils;

public class PlanViewHolder extends BaseViewHolder {
    public final OrderItemBinding2 binding;
    /**
     * Given at construction and not changed here. PlanOpenClickListener reads it when clicked.
     */
    public String fsUserId;

    public PlanViewHolder(View itemView, String fsUserId) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.fsUserId = fsUserId;
    }

    @Override
    public void setData(Object t) {
        ClientPlanData data = (ClientPlanData) t;
        binding.tvPlanName.setText(data.schemeName);
        binding.tvName.setText(data.getInsuredsNameStr());
        // mainRiskNum, as a string, is the keyword highlighted within the getMainRiskNum() text in
        // c_333333.
        binding.tvProductNum.setText(ViewUtils.highlightText(getContext(), R.color.c_333333, data.getMainRiskNum(), String.valueOf(data.mainRiskNum)));
        binding.tvEditTime.setText(DateUtils.formatDateString(data.editTime, "yyyy-MM-dd HH:mm:ss"));
        binding.tvPayMoney.setText(data.getPremium());

        // A new listener per bind ties the click to this row's current plan.
        binding.tvLinkType.setOnClickListener(new PlanOpenClickListener(this, data));
    }
}
