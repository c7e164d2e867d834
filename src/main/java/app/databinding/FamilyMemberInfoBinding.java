/*
 * Abstract data binding for the family member info screen. It holds the title bar, the name input,
 * two flow layouts, the edit, save and delete buttons and four text views as final fields, plus an
 * activity variable. The generated subclass fills these fields from the inflated layout and
 * implements setActivity. Click handling reads the activity field when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.lib_common.widget.FlowLayout;

public abstract class FamilyMemberInfoBinding extends ViewDataBinding {
	/**
	 * The scrollView, tvHealthy and tvInsuranceCategory arguments are not stored as fields, so
	 * these views can't be reached through the binding.
	 */
	public FamilyMemberInfoBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CommonTitleBarView clTitle,
			LinearLayout contentLayout, EditText etInputName,
			FlowLayout flowlayoutHealthy, FlowLayout flowlayoutInsuranceCategory,
			LinearLayout llayoutDeleteInfo, LinearLayout llayoutEditInfo, LinearLayout llayoutSaveInfo,
			ScrollView scrollView, TextView tvBuyed, TextView tvClaims,
			TextView tvHealthy, TextView tvInsuranceCategory,
			TextView tvPolicy, TextView tvValidity) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clTitle = clTitle;
		this.contentLayout = contentLayout;
		this.etInputName = etInputName;
		this.flowlayoutHealthy = flowlayoutHealthy;
		this.flowlayoutInsuranceCategory = flowlayoutInsuranceCategory;
		this.llayoutDeleteInfo = llayoutDeleteInfo;
		this.llayoutEditInfo = llayoutEditInfo;
		this.llayoutSaveInfo = llayoutSaveInfo;
		this.tvBuyed = tvBuyed;
		this.tvClaims = tvClaims;
		this.tvPolicy = tvPolicy;
		this.tvValidity = tvValidity;
	}
	public final CommonTitleBarView clTitle;
	public final LinearLayout contentLayout;
	public final EditText etInputName;
	public final FlowLayout flowlayoutHealthy;
	public final FlowLayout flowlayoutInsuranceCategory;
	public final LinearLayout llayoutDeleteInfo;
	public final LinearLayout llayoutEditInfo;
	public final LinearLayout llayoutSaveInfo;
	/**
	 * Set through setActivity and null until then; clicks routed by the subclass do nothing while
	 * it is null.
	 */
	public FamilyMemberInfoManageActivity activity;
	public abstract void setActivity(FamilyMemberInfoManageActivity activity);
	public final TextView tvBuyed;
	public final TextView tvClaims;
	public final TextView tvPolicy;
	public final TextView tvValidity;
}
