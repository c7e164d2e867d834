/*
 * Fills one row of a plan summary table. The scheme name and four values are resolved through
 * DirectoryCache and default to "/" when empty. The results are then written to two groups of text
 * views. setRoundBottomBackground picks the rounded-bottom shape when isBottom is true.
 */
package app.fyc.list;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;

import app.data2.DirectoryCache;
import app.databinding.PlanSummaryWithDividerBinding;

public class PlanTableViewHolder extends RecyclerView.ViewHolder {
    public final PlanSummaryWithDividerBinding binding;

    public PlanTableViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Both branches set a background, so a recycled row never keeps the other shape.
     */
    public final void setRoundBottomBackground(boolean isBottom) {
        if (isBottom) {
            binding.vBottom.setBackgroundResource(R.drawable.app_bg_shape_make_insurance_plan_table_product_info_with_round_bottom);
        } else {
            binding.vBottom.setBackgroundResource(R.drawable.app_bg_shape_make_insurance_plan_table_product_info);
        }
    }

    public final void bindTable(String schemeName, String riskLevel, String profitType, String amount, String jjAmount) {
        binding.tvTimeText.setText(schemeName);
        // Each lookup runs twice, once for the empty check and once for the value. A lookup that
        // yields null or empty text shows "/"; otherwise the dictionary text is shown.
        riskLevel = TextUtils.isEmpty(DirectoryCache.getRiskDictValue(riskLevel)) ? "/" : DirectoryCache.getRiskDictValue(riskLevel);
        profitType = TextUtils.isEmpty(DirectoryCache.getProductDictValue(profitType)) ? "/" : DirectoryCache.getProductDictValue(profitType);
        // The formatWan output is handled the same way. jjAmount skips any lookup and only gets
        // the "/" fallback.
        amount = TextUtils.isEmpty(DirectoryCache.formatWan(amount)) ? "/" : DirectoryCache.formatWan(amount);
        jjAmount = TextUtils.isEmpty(jjAmount) ? "/" : jjAmount;
        binding.tvStatus.setText(riskLevel);
        binding.tvName.setText(profitType);
        binding.tvRemark.setText(amount);
        binding.tvOrderType.setText(jjAmount);

        // The same five resolved strings fill a second group of views, so both groups always show
        // identical text.
        binding.tvMoneyIcon2.setText(schemeName);
        binding.tvFee.setText(riskLevel);
        binding.tvAmount.setText(profitType);
        binding.tvDisCount.setText(amount);
        binding.tvCount.setText(jjAmount);
    }
}
