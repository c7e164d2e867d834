/*
 * Shows a family's plans as an always-expanded grouped list, one group per family member. Each
 * group has a header for the info and annual premium, one child row per product, and a footer with
 * delete and edit actions. Footer actions reach the hosting PlanForFamilyActivity by casting
 * callback to PlanForFamilyListener; they do nothing while callback is null, and a callback of
 * another type fails that cast. Product rows offer an insured-area link handled by
 * PlanProductClickListener, which receives this adapter with the group and child position.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.Plan4FamilyData;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.diyi.ui.MakeInsurancePlanActivity;
import com.fs.diyi.ui.PlanForFamilyActivity;

import app.data2.CollectionUtils;
import app.fyc.list.BaseViewHolder;
import app.ui.PlanForFamilyListener;
import app.util3.DateUtils;
import app.text.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriveRiaAdapter extends ExpandableAdapter {

    /**
     * Starts empty, and getGroupCount returns 0 while it is null or empty.
     */
    public List<Plan4FamilyData> plans = new ArrayList<>();

    public PriveRiaAdapter(Context context) {
        super(context);
    }

    /**
     * ActionCallback declares no methods; the footer code casts it to PlanForFamilyListener to
     * reach planActivity.
     */
    public ActionCallback callback;

    public interface ActionCallback {}

    @Override
    public int getGroupCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override
    public int getChildCount(int groupPos) {
        List<Plan4FamilyData.ProductListBean> productListBeans = plans.get(groupPos).productList;
        // A null or empty product list still counts as one child, so the group shows a blank
        // closing row; 4 products give 4 children.
        return CollectionUtils.isEmpty(productListBeans) ? 1 : productListBeans.size();
    }

    @Override
    public int getHeaderLayout(int groupPos) {
        return R.layout.app_item_plan_for_family_head;

    }

    @Override
    public int getFooterLayout(int groupPos) {
        return R.layout.app_item_plan_for_family_footer;
    }

    @Override
    public int getChildLayout(int groupPos, int childPos) {
        return R.layout.app_item_plan_4_family_child;
    }

    @Override
    public boolean isExpanded(int groupPos) {
        return true;
    }

    @Override
    public boolean hasHeader(int groupPos) {
        return true;
    }

    @Override
    public void bindHeader(BaseViewHolder holder, int groupPos) {
        Plan4FamilyData plan = plans.get(groupPos);
        holder.setText2(R.id.tv_info, plan.getInfo());
        holder.setText2(R.id.tv_pay_money, plan.getAnnualPremium());
    }

    @Override
    public void bindFooter(BaseViewHolder holder, int groupPos) {
        Plan4FamilyData plan = plans.get(groupPos);
        String formatEditTime = DateUtils.formatDateString(plan.editTime,
                "yyyy-MM-dd HH:mm:ss");
        holder.setText2(R.id.tv_edit_time, "编辑于 ".concat(formatEditTime));
        // Complete plans show the configure-product string and others show 待完善信息; the edit click
        // below branches on the same perfect flag.
        holder.setText2(R.id.tv_edit_info, plan.perfect ? context.getString(R.string.app_text_configuration_product) : "待完善信息");
        holder.getView(R.id.tv_members_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // unique is true when this plan is the only one in the list.
                    boolean unique = plans.size() == 1;
                    ((PlanForFamilyListener)callback).planActivity.confirmDelete(plan, unique, 1);
                }
            }
        });
        holder.getView(R.id.tv_edit_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A complete plan opens MakeInsurancePlanActivity for this member within the
                // current scheme; an incomplete one opens FamilyMemberInfoManageActivity for the
                // member instead.
                if (plan.perfect) {
                    if (callback != null) {
                        PlanForFamilyActivity planActivity = ((PlanForFamilyListener)callback).planActivity;
                        String schemeUuid = planActivity.schemeUuid;
                        // The scheme name is read from the activity's plan name view at click
                        // time, not stored in the adapter.
                        String schemeName = StringUtils.getText(planActivity.binding.tvPlanName);
                        String customerId = planActivity.fsUserId;
                        String familyMemberCode = plan.familyMemberCode;
                        Intent intent = new Intent(planActivity, MakeInsurancePlanActivity.class);
                        intent.putExtra("customer_fs_user_id", customerId);
                        intent.putExtra("family_member_code", familyMemberCode);
                        intent.putExtra("scheme_uuid", schemeUuid);
                        intent.putExtra("scheme_name", schemeName);
                        // area_info is put explicitly as null, so the extra exists but carries no
                        // area.
                        intent.putExtra("area_info", (Serializable) null);
                        planActivity.startActivity(intent);
                    }
                } else {
                    if (callback != null) {
                        PlanForFamilyActivity planActivity = ((PlanForFamilyListener)callback).planActivity;
                        FamilyMemberInfoManageActivity.start(planActivity, 3, planActivity.fsUserId, plan.familyMemberCode);
                    }
                }
            }
        });
    }

    @Override
    public void bindChild(BaseViewHolder holder, int groupPos, int childPos) {
        List<Plan4FamilyData.ProductListBean> products = plans.get(groupPos).productList;
        if (CollectionUtils.isEmpty(products)) {
            // A plan without products shows one blank row that closes the table.
            holder.setText2(R.id.tv_product_name, "");
            holder.setText2(R.id.tv_payment_guarantee, "");
            holder.setText2(R.id.tv_amount_plan, "");
            holder.setBackgroundRes(R.id.v_bg, R.drawable.app_bg_shape_make_insurance_plan_table_product_info_with_round_bottom);
            // The city link is hidden here too, since a recycled row may have shown it for a
            // product.
            holder.getView(R.id.tv_product_city).setVisibility(View.GONE);
            return;
        }
        Plan4FamilyData.ProductListBean plan = products.get(childPos);
        holder.setText2(R.id.tv_product_name, plan.getProductName());
        holder.setText2(R.id.tv_payment_guarantee, plan.getPaymentGuarantee());
        holder.setText2(R.id.tv_amount_plan, plan.getAmountPlan());

        // Example: with 3 products, child 2 gets the rounded-bottom background and children 0 and
        // 1 the plain one.
        if (childPos == plans.get(groupPos).productList.size() - 1) {
            // 最后一个item, 底部添加圆角
            holder.setBackgroundRes(R.id.v_bg, R.drawable.app_bg_shape_make_insurance_plan_table_product_info_with_round_bottom);
        } else {
            holder.setBackgroundRes(R.id.v_bg, R.drawable.app_bg_shape_make_insurance_plan_table_product_info);
        }
        if (plan.isEmpty) {
            holder.setTextColor2(R.id.tv_product_name, context.getResources().getColor(R.color.c_bfbfbf));
            holder.setTextColor2(R.id.tv_payment_guarantee, context.getResources().getColor(R.color.c_bfbfbf));
            holder.setTextColor2(R.id.tv_amount_plan, context.getResources().getColor(R.color.c_bfbfbf));
        } else {
            holder.setTextColor2(R.id.tv_product_name, context.getResources().getColor(R.color.c_666666));
            holder.setTextColor2(R.id.tv_payment_guarantee, context.getResources().getColor(R.color.c_666666));
            holder.setTextColor2(R.id.tv_amount_plan, context.getResources().getColor(R.color.c_666666));
        }
        // Only non-empty products get the area link. It shows areaName, or 选择投保地区 when none is
        // set, and turns #FE0000 when warnPrompt is set and #7C75FF otherwise. A new
        // PlanProductClickListener on each bind carries the current group and child positions.
        if (!plan.isEmpty) {
            holder.getView(R.id.tv_product_city).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_product_city).setOnClickListener(new PlanProductClickListener(this, plan, groupPos, childPos));
            String text = TextUtils.isEmpty(plan.areaName) ? "选择投保地区" : plan.areaName;
            holder.setText2(R.id.tv_product_city, text);

            int color = plan.warnPrompt ? Color.parseColor("#FE0000") : Color.parseColor("#7C75FF");
            holder.setTextColor2(R.id.tv_product_city, color);
        } else {
            holder.getView(R.id.tv_product_city).setVisibility(View.GONE);
        }
    }

}
