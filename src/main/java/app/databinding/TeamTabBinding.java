/*
 * Abstract data binding for a team screen with a title bar, a time selector showing the selected
 * date, a content container, three tabs and a prompt view. Each tab, TeamFyc, Department and
 * Recommend, pairs a ConstraintLayout with a TextView label and a ShapeableImageView indicator.
 * The constructor stores all fourteen views it receives as final fields, and TeamTabBindingImpl
 * supplies them from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.widget.CommonPromptView;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class TeamTabBinding extends ViewDataBinding {
	/**
	 * TeamTabBindingImpl passes these views by slot in this order, so reordering the parameters
	 * means reordering the casts there too.
	 */
	public TeamTabBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clTabDepartment,
			ConstraintLayout clTabRecommend, ConstraintLayout clTabTeamFyc,
			CommonTitleBarView clTitle, FrameLayout flContainer,
			LinearLayout llayoutTimeSelector, ShapeableImageView sivDepartmentIndicator,
			ShapeableImageView sivRecommendIndicator, ShapeableImageView sivTeamFycIndicator,
			TextView tvDepartment, TextView tvRecommend, TextView tvSelectedDate,
			TextView tvTeamFyc, CommonPromptView vPrompt) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clTabDepartment = clTabDepartment;
		this.clTabRecommend = clTabRecommend;
		this.clTabTeamFyc = clTabTeamFyc;
		this.clTitle = clTitle;
		this.flContainer = flContainer;
		this.llayoutTimeSelector = llayoutTimeSelector;
		this.sivDepartmentIndicator = sivDepartmentIndicator;
		this.sivRecommendIndicator = sivRecommendIndicator;
		this.sivTeamFycIndicator = sivTeamFycIndicator;
		this.tvDepartment = tvDepartment;
		this.tvRecommend = tvRecommend;
		this.tvSelectedDate = tvSelectedDate;
		this.tvTeamFyc = tvTeamFyc;
		this.vPrompt = vPrompt;
	}
	public final ConstraintLayout clTabDepartment;
	public final ConstraintLayout clTabRecommend;
	public final ConstraintLayout clTabTeamFyc;
	public final CommonTitleBarView clTitle;
	public final FrameLayout flContainer;
	/**
	 * Filled from the view with id ll_btn_time_selector in the implementation's id map.
	 */
	public final LinearLayout llayoutTimeSelector;
	public final ShapeableImageView sivDepartmentIndicator;
	public final ShapeableImageView sivRecommendIndicator;
	public final ShapeableImageView sivTeamFycIndicator;
	public final TextView tvDepartment;
	public final TextView tvRecommend;
	public final TextView tvSelectedDate;
	public final TextView tvTeamFyc;
	public final CommonPromptView vPrompt;
}
