package app.fyc.list;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;

import app.data2.DirectoryCache;
import app.databinding.ProfileBindingBase;
import app.team.callback.PlanOperationListener;

public class ProductRiskViewHolder extends RecyclerView.ViewHolder {
    public ProfileBindingBase binding;

    public ProductRiskViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    // 根据附加险的各策略类型设置对应项是否可编辑
    public void updateRiskStatus(ProductInfoForMakePlan.AdditionalRiskInfo additionalRiskInfo) {
        //保险期间策略类型为1或2时不可编辑
        if (additionalRiskInfo.addDurationStrategyType == 1 || additionalRiskInfo.addDurationStrategyType == 2) {
            binding.imageThree.setVisibility(View.GONE);
            binding.textThree.setTextColor(Color.parseColor("#BFBFBF"));
            binding.dividerTwo.setEnabled(false);
        } else {
            // When editable, the icon copies the duration group's visibility, so it stays hidden
            // while the whole group is hidden.
            binding.imageThree.setVisibility(binding.groupTwo.getVisibility());
            binding.textThree.setTextColor(Color.parseColor("#333333"));
            binding.dividerTwo.setEnabled(true);
        }
        //缴费期间策略类型为1、2或3时不可编辑
        if (additionalRiskInfo.addPaymentStrategyType == 1 || additionalRiskInfo.addPaymentStrategyType == 2 || additionalRiskInfo.addPaymentStrategyType == 3) {
            binding.imageFour.setVisibility(View.GONE);
            binding.textSeven.setTextColor(Color.parseColor("#BFBFBF"));
            binding.dividerSix.setEnabled(false);
        } else {
            // Same rule as duration: the icon follows the payment group's visibility.
            binding.imageFour.setVisibility(binding.groupSix.getVisibility());
            binding.textSeven.setTextColor(Color.parseColor("#333333"));
            binding.dividerSix.setEnabled(true);
        }

        // 特殊费率类型时金额不可编辑
        if (additionalRiskInfo.isSpecialRateType()) {
            // A special rate type locks the amount whatever addAmountStrategyType holds.
            binding.imageTwo.setVisibility(View.GONE);
            binding.textSix.setTextColor(Color.parseColor("#BFBFBF"));
            binding.dividerFive.setEnabled(false);
        } else {
            // 保额策略类型为3时，金额不可编辑
            if (additionalRiskInfo.addAmountStrategyType == 3) {
                binding.imageTwo.setVisibility(View.GONE);
                binding.textSix.setTextColor(Color.parseColor("#BFBFBF"));
                binding.dividerFive.setEnabled(false);
            } else {
                // The icon follows the amount group's visibility, as for duration and payment.
                binding.imageTwo.setVisibility(binding.groupFive.getVisibility());
                binding.textSix.setTextColor(Color.parseColor("#333333"));
                binding.dividerFive.setEnabled(true);
            }
        }
    }

    /**
     * isM selects the main-insurance layout: a cancel listener and a contract term row. Other rows
     * hide the cancel text and show the additional icon.
     */
    public void bindRisk(boolean isM, String contractTerm, String identifier, String insuranceName, String productDefineCode, String productCode, String baseInsuranceAmount, String strategyRemark, PlanOperationListener callback) {
        if (isM) {
            binding.imageOne.setVisibility(View.GONE);
            binding.textTwo.setOnClickListener(new CancelClickListener(callback));
        } else {
            binding.textTwo.setVisibility(View.GONE);
            binding.imageOne.setVisibility(View.VISIBLE);
        }
        // The same name gets a main or additional prefix from the string resources, chosen by isM.
        binding.textEight.setText(isM ? itemView.getContext().getString(R.string.app_text_product_name_with_prefix_primary_insurance, insuranceName) : itemView.getContext().getString(R.string.app_text_product_name_with_prefix_additional_insurance, insuranceName));
        binding.textSeven.setText(DirectoryCache.getRiskDictValue(productDefineCode));
        binding.textThree.setText(DirectoryCache.getProductDictValue(productCode));
        // An empty amount is cleared as well as hidden, so a recycled row shows no stale amount.
        if (TextUtils.isEmpty(baseInsuranceAmount)) {
            binding.textSix.setText("");
            binding.textSix.setVisibility(View.GONE);
        } else {
            binding.textSix.setText(DirectoryCache.formatWan(baseInsuranceAmount));
            binding.textSix.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(strategyRemark)) {
            binding.strategyRemarkText.setVisibility(View.GONE);
        } else {
            binding.strategyRemarkText.setVisibility(View.VISIBLE);
            binding.strategyRemarkText.setText(strategyRemark);
        }

        if (isM) {
            //仅主险显示该项
            binding.groupFour.setVisibility(View.VISIBLE);
            binding.dividerFour.setOnClickListener(new StringActionClickListener(callback, identifier));
            // With no term chosen, a prompt shows in the lighter colour; a chosen term uses the
            // normal text colour.
            binding.textFive.setText(TextUtils.isEmpty(contractTerm) ? "请选择" : contractTerm);
            binding.textFive.setTextColor(TextUtils.isEmpty(contractTerm) ? Color.parseColor("#999999") : Color.parseColor("#333333"));
        } else {
            binding.groupFour.setVisibility(View.GONE);
        }
        // All five row actions are rebound on every bind with this row's identifier. Payment
        // passes productDefineCode and duration passes productCode, the same codes used for their
        // displayed text.
        binding.dividerSix.setOnClickListener(new ProductActionClickListener(callback, isM, identifier, productDefineCode));
        binding.dividerTwo.setOnClickListener(new TripleActionClickListener(callback, isM, identifier, productCode));
        binding.dividerFive.setOnClickListener(new ConfirmActionClickListener(callback, isM, identifier));
        binding.dividerThree.setOnClickListener(new NoteClickListener(callback, isM, identifier));
        binding.dividerOne.setOnClickListener(new CancelActionClickListener(callback, isM, identifier));
    }
}
