/*
 * Shows one family member's plans as an always-expanded grouped list. Each plan is a group with a
 * header for its name and annual premium, one child row per product, and a footer with the edit
 * time and a link to the family plan screen. The group count comes from plans, and each group
 * reports at least one child, so a plan without products still draws a closing row. Child binding
 * reads plans.get(groupPos).productList on every call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.Plan4FamilyMemberData;
import com.fs.diyi.ui.PlanForFamilyActivity;

import app.data2.CollectionUtils;
import app.fyc.list.BaseViewHolder;
import app.util3.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberPlanAdapter extends ExpandableAdapter {

    /**
     * Replaced or filled by the caller; it starts empty, so the group count is 0 until data
     * arrives.
     */
    public List<Plan4FamilyMemberData> plans = new ArrayList<>();
    /**
     * Passed along with the plan's schemeUuid when the footer link opens PlanForFamilyActivity.
     */
    public String customerId;

    public FamilyMemberPlanAdapter(Context context, String customerId) {
        super(context);
        this.customerId = customerId;
    }

    @Override
    public int getGroupCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override
    public int getChildCount(int groupPos) {
        List<Plan4FamilyMemberData.ProductListBean> productListBeans = plans.get(groupPos).productList;
        // Example: a plan with 3 products has 3 children, while a null or empty productList still
        // counts as 1, the blank row drawn by bindChild.
        return CollectionUtils.isEmpty(productListBeans) ? 1 : productListBeans.size();
    }

    @Override
    public int getHeaderLayout(int groupPos) {
        return R.layout.app_item_plan_for_familymember_head;

    }

    @Override
    public int getFooterLayout(int groupPos) {
        return R.layout.app_item_plan_for_familymember_footer;
    }

    @Override
    public int getChildLayout(int groupPos, int childPos) {
        return R.layout.app_item_plan_4_familymember_child;
    }

    @Override
    public boolean isExpanded(int groupPos) {
        // Every group is always open and always has a header, so no toggling state is kept.
        return true;
    }

    @Override
    public boolean hasHeader(int groupPos) {
        return true;
    }

    @Override
    public void bindHeader(BaseViewHolder holder, int groupPos) {
        Plan4FamilyMemberData plan = plans.get(groupPos);
        holder.setText2(R.id.tv_plan_name, plan.schemeName);
        holder.setText2(R.id.tv_pay_money, plan.getAnnualPremium());
    }

    @Override
    public void bindFooter(BaseViewHolder holder, int groupPos) {
        Plan4FamilyMemberData plan = plans.get(groupPos);
        // editTime is formatted with the pattern yyyy-MM-dd HH:mm:ss and then shown after the 编辑于
        // prefix and a space.
        String formatEditTime = DateUtils.formatDateString(plan.editTime,
                "yyyy-MM-dd HH:mm:ss");
        holder.setText2(R.id.tv_edit_time, "编辑于 ".concat(formatEditTime));

        // 去家庭方案祥情页
        holder.getView(R.id.tv_family_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // plan is captured on each footer bind, so each footer opens the plan it shows.
                PlanForFamilyActivity.start(context, plan.schemeUuid, customerId);
            }
        });
    }

    @Override
    public void bindChild(BaseViewHolder holder, int groupPos, int childPos) {
        if (CollectionUtils.isEmpty(plans.get(groupPos).productList)) {
            // The single row reported for a plan without products stays blank.
            holder.setText2(R.id.tv_product_name, "");
            holder.setText2(R.id.tv_payment_guarantee, "");
            holder.setText2(R.id.tv_amount_plan, "");
            holder.setBackgroundRes(R.id.v_bg, R.drawable.app_bg_shape_make_insurance_plan_table_product_info_with_round_bottom);
            return;
        }
        Plan4FamilyMemberData.ProductListBean plan = plans.get(groupPos).productList.get(childPos);
        holder.setText2(R.id.tv_product_name, plan.getProductName());
        holder.setText2(R.id.tv_payment_guarantee, plan.getPaymentGuarantee());
        holder.setText2(R.id.tv_amount_plan, plan.getAmountPlan());
        // Example: with 3 products, child 2 gets the rounded-bottom background and children 0 and
        // 1 the plain one, closing the table at its last row.
        if (childPos == plans.get(groupPos).productList.size() - 1) {
            // 最后一个item, 底部添加圆角
            holder.setBackgroundRes(R.id.v_bg, R.drawable.app_bg_shape_make_insurance_plan_table_product_info_with_round_bottom);
        } else {
            holder.setBackgroundRes(R.id.v_bg, R.drawable.app_bg_shape_make_insurance_plan_table_product_info);
        }
        // Products flagged isEmpty are drawn in c_bfbfbf and the others in c_666666; both branches
        // set all three fields because holders are reused.
        if (plan.isEmpty) {
            holder.setTextColor2(R.id.tv_product_name, context.getResources().getColor(R.color.c_bfbfbf));
            holder.setTextColor2(R.id.tv_payment_guarantee, context.getResources().getColor(R.color.c_bfbfbf));
            holder.setTextColor2(R.id.tv_amount_plan, context.getResources().getColor(R.color.c_bfbfbf));
        } else {
            holder.setTextColor2(R.id.tv_product_name, context.getResources().getColor(R.color.c_666666));
            holder.setTextColor2(R.id.tv_payment_guarantee, context.getResources().getColor(R.color.c_666666));
            holder.setTextColor2(R.id.tv_amount_plan, context.getResources().getColor(R.color.c_666666));
        }
    }
}
