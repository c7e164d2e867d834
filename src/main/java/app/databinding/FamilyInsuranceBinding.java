/*
 * Abstract binding for a family insurance screen that gives screen code the product group, content
 * list, save button and three header text views. FamilyInsuranceBindingImpl fills it from fixed
 * slots of its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class FamilyInsuranceBinding extends ViewDataBinding {
    public final Group productGroup;
    public final RecyclerView contentList;
    public final TextView saveButton;
    public final TextView familyMemberInfo;
    public final TextView firstYearPremium;
    public final TextView insurancePlanName;
    /**
     * FamilyInsuranceBindingImpl passes each argument from a fixed slot, for example slot 9 for
     * tv_btn_save_product. The parameter order here must therefore match the cast order there.
     */
    public FamilyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount

            , CommonTitleBarView cl_title, Group group_product, RecyclerView rv_content,
              TextView tv_btn_save_product, TextView tv_family_member_info,
              TextView tv_first_year_premium, TextView tv_insurance_plan_name,
              TextView tv_title_first_year_premium, View v_bg_header,
              View v_bottom, View v_bottom_divide
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Because productGroup is a ConstraintLayout Group, changing its visibility changes the
        // visibility of every view it references in the layout.
        this.productGroup = group_product;
        this.contentList = rv_content;
        this.saveButton = tv_btn_save_product;
        this.familyMemberInfo = tv_family_member_info;
        this.firstYearPremium = tv_first_year_premium;
        this.insurancePlanName = tv_insurance_plan_name;
    }
}
