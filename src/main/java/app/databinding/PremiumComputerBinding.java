/*
 * Abstract binding for a premium calculation screen. It exposes the title bar, premium input, a
 * group of calculation views, a product list, and auto, manual and save buttons to screen code.
 * PremiumComputerBindingImpl supplies these views from fixed slots of its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PremiumComputerBinding extends ViewDataBinding {
    public final CommonTitleBarView titleBar;
    public final EditText premiumInput;
    public final Group premiumComputerGroup;
    public final RecyclerView productList;
    public final TextView autoComputeButton;
    public final TextView handleComputeButton;
    public final TextView saveButton;
    /**
     * Parameter order here must stay aligned with the casts in PremiumComputerBindingImpl. There,
     * the EditText comes from slot 7 and the product RecyclerView from slot 4.
     */
    public PremiumComputerBinding(Object _bindingComponent, View _root, int _localFieldCount

            , CommonTitleBarView cl_title, EditText et_input_premium,
              Group group_premium_computer, ConstraintLayout ll_content, NestedScrollView nsv_content,
              RoundedImageView riv_bottom, RecyclerView rv_product, TextView tv_btn_auto_computer,
              TextView tv_btn_handle_computer, TextView tv_btn_save_product,
              TextView tv_title_year_premium, View v_bottom,
              View v_bottom_divide
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.titleBar = cl_title;
        this.premiumInput = et_input_premium;
        // As a ConstraintLayout Group, premiumComputerGroup sets the visibility of all its
        // referenced views in one call.
        this.premiumComputerGroup = group_premium_computer;
        this.productList = rv_product;
        this.autoComputeButton = tv_btn_auto_computer;
        this.handleComputeButton = tv_btn_handle_computer;
        this.saveButton = tv_btn_save_product;
    }
}
