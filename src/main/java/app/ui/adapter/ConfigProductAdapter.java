/*
 * Builds the product configuration list for a plan: row 0 shows the main product, and each later
 * row shows one additional risk from product.additionalRisk. Each row is a ProductRiskViewHolder.
 * Its bindRisk fills the shared fields, while onBindViewHolder decides which groups, dividers and
 * icons are visible from the product or risk flags. Nothing shows until the product field is
 * assigned and the list refreshed. Edits and checkbox clicks go to the PlanOperationListener
 * through bindRisk and AdditionalInsuranceClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;

import app.fyc.list.AdditionalInsuranceClickListener;
import app.fyc.list.ProductRiskViewHolder;
import app.team.callback.PlanOperationListener;

/**
 * 配置方案的产品详情适配器
 */
public class ConfigProductAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Only affects row 0, where it shows or hides textTwo.
     */
    public boolean editable;
    /**
     * Source of every row; while it is null the list has no rows.
     */
    public ProductInfoForMakePlan product;
    public PlanOperationListener listener;

    /**
     * isEditble is stored as editable; context is used to inflate each row.
     */
    public ConfigProductAdapter(Context context, PlanOperationListener listener, boolean isEditble) {
        this.context = context;
        this.listener = listener;
        this.editable = isEditble;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_config_product_info, parent, false);
        return new ProductRiskViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (product == null) {
            return 0;
        }
        // A missing or empty risk list still leaves the main product row.
        if (product.additionalRisk == null || product.additionalRisk.isEmpty()) {
            return 1;
        }
        // Example: two additional risks give 3 rows, with position 0 for the main product and
        // positions 1 and 2 for additionalRisk.get(0) and get(1).
        return product.additionalRisk.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductRiskViewHolder riskHolder = (ProductRiskViewHolder) holder;
        if (position == 0) {
            // first row is the main product
            riskHolder.binding.textTwo.setVisibility(editable ? View.VISIBLE : View.GONE);
            // Holders are recycled between the main row and risk rows, so every view a risk row
            // may hide is switched back on here.
            riskHolder.binding.groupSix.setVisibility(View.VISIBLE);
            riskHolder.binding.groupTwo.setVisibility(View.VISIBLE);
            if (product.isInsurancePlanExist) {
                riskHolder.binding.groupThree.setVisibility(View.VISIBLE);
            } else {
                riskHolder.binding.groupThree.setVisibility(View.GONE);
            }
            riskHolder.binding.dividerSix.setEnabled(true);
            riskHolder.binding.dividerTwo.setEnabled(true);
            riskHolder.binding.imageFour.setVisibility(View.VISIBLE);
            riskHolder.binding.imageThree.setVisibility(View.VISIBLE);
            riskHolder.binding.textSeven.setTextColor(Color.parseColor("#333333"));
            riskHolder.binding.textThree.setTextColor(Color.parseColor("#333333"));
            // Special-rate products grey out textSix and show basicInsurePremium in groupOne when
            // it exists; groupFive ends hidden and dividerFive disabled either way, since both are
            // set after the check.
            if (product.isSpecialRateType()) {
                riskHolder.binding.textSix.setTextColor(Color.parseColor("#BFBFBF"));
                riskHolder.bindRisk(true, product.areaName, product.pcId, product.pbName, product.paymentPeriod,
                        product.insuranceDuration, product.basicInsuranceAmount, product.insurancePlan, listener);
                if (!product.isBasicInsurePremiumExist) {
                    riskHolder.binding.groupOne.setVisibility(View.GONE);
                    riskHolder.binding.groupFive.setVisibility(View.GONE);
                } else {
                    riskHolder.binding.groupOne.setVisibility(View.VISIBLE);
                    riskHolder.binding.groupFive.setVisibility(View.VISIBLE);
                    riskHolder.binding.textOne.setText(product.basicInsurePremium);
                }
                riskHolder.binding.groupFive.setVisibility(View.GONE);
                riskHolder.binding.dividerFive.setEnabled(false);
            } else {
                // Other products hide groupOne and let groupFive and dividerFive follow
                // isBasicInsuranceAmountExist.
                riskHolder.binding.textSix.setTextColor(Color.parseColor("#333333"));
                riskHolder.binding.groupOne.setVisibility(View.GONE);
                riskHolder.bindRisk(true, product.areaName, product.pcId, product.pbName, product.paymentPeriod,
                        product.insuranceDuration, product.basicInsuranceAmount, product.insurancePlan, listener);
                if (!product.isBasicInsuranceAmountExist) {
                    riskHolder.binding.groupFive.setVisibility(View.GONE);
                    riskHolder.binding.groupFive.setVisibility(View.GONE);
                    riskHolder.binding.groupFive.setVisibility(View.GONE);
                    riskHolder.binding.dividerFive.setEnabled(false);
                } else {
                    riskHolder.binding.groupFive.setVisibility(View.VISIBLE);
                    riskHolder.binding.groupFive.setVisibility(View.VISIBLE);
                    riskHolder.binding.groupFive.setVisibility(View.VISIBLE);
                    riskHolder.binding.dividerFive.setEnabled(true);
                }
            }
        } else {
            // following rows are the additional risks
            ProductInfoForMakePlan.AdditionalRiskInfo info = product.additionalRisk.get(position - 1);
            // Re-enabled first because a recycled holder may still carry the disabled state set
            // below for an insuranceAddType 1 risk.
            riskHolder.binding.imageOne.setEnabled(true);
            int insuranceAddType = info.insuranceAddType;
            // There are three states: insuranceAddType 1 gets a disabled icon, a switched-on risk
            // gets the checked icon, and any other risk shows the unchecked icon with all its
            // detail groups hidden.
            if (insuranceAddType != 1 && !info.switch4Android) {
                riskHolder.binding.imageOne.setImageResource(R.drawable.app_ic_unchecked_additional_insurance_in_config_product);
                riskHolder.binding.groupSix.setVisibility(View.GONE);
                riskHolder.binding.groupTwo.setVisibility(View.GONE);
                riskHolder.binding.groupFive.setVisibility(View.GONE);
                riskHolder.binding.groupThree.setVisibility(View.GONE);
                riskHolder.binding.groupOne.setVisibility(View.GONE);
            } else {
                if (insuranceAddType == 1) {
                    riskHolder.binding.imageOne.setEnabled(false);
                    riskHolder.binding.imageOne.setImageResource(R.drawable.app_ic_disable_additional_insurance_in_config_product);
                } else if (info.switch4Android) {
                    riskHolder.binding.imageOne.setImageResource(R.drawable.app_ic_checked_additional_insurance_in_config_product);
                }
                riskHolder.binding.groupSix.setVisibility(View.VISIBLE);
                riskHolder.binding.groupTwo.setVisibility(View.VISIBLE);
                // Visible risks follow the same rules as the main row: groupThree follows
                // isInsurancePlanExist, and the premium or amount group is chosen by the
                // special-rate type.
                if (info.isInsurancePlanExist) {
                    riskHolder.binding.groupThree.setVisibility(View.VISIBLE);
                } else {
                    riskHolder.binding.groupThree.setVisibility(View.GONE);
                }
                if (info.isSpecialRateType()) {
                    if (info.isBasicInsurePremiumExist) {
                        riskHolder.binding.groupOne.setVisibility(View.VISIBLE);
                        riskHolder.binding.groupFive.setVisibility(View.VISIBLE);
                        riskHolder.binding.textOne.setText(info.basicInsurePremium);
                    } else {
                        riskHolder.binding.groupOne.setVisibility(View.GONE);
                        riskHolder.binding.groupFive.setVisibility(View.GONE);
                    }
                    riskHolder.binding.groupFive.setVisibility(View.GONE);
                    riskHolder.binding.dividerFive.setEnabled(false);
                } else {
                    riskHolder.binding.groupOne.setVisibility(View.GONE);
                    if (info.isBasicInsuranceAmountExist) {
                        riskHolder.binding.groupFive.setVisibility(View.VISIBLE);
                        riskHolder.binding.groupFive.setVisibility(View.VISIBLE);
                    } else {
                        riskHolder.binding.groupFive.setVisibility(View.GONE);
                        riskHolder.binding.groupFive.setVisibility(View.GONE);
                    }
                    // The net effect for non-special risks is that groupFive and dividerFive both
                    // follow isBasicInsuranceAmountExist.
                    riskHolder.binding.groupFive.setVisibility(info.isBasicInsuranceAmountExist ? View.VISIBLE : View.GONE);
                    riskHolder.binding.dividerFive.setEnabled(info.isBasicInsuranceAmountExist);
                }
            }
            // Risk rows pass false and an empty area name, so only the main row's bindRisk call
            // receives product.areaName.
            riskHolder.bindRisk(false, "", info.pcId, info.pbName, info.paymentPeriod, info.insuranceDuration,
                    info.basicInsuranceAmount, info.insurancePlan, listener);
            riskHolder.updateRiskStatus(info);
            // A new listener is created on each bind for this holder and this risk, replacing the
            // one from any earlier binding of the recycled holder.
            riskHolder.binding.imageOne.setOnClickListener(new AdditionalInsuranceClickListener(riskHolder, info, listener));
        }
    }

}
