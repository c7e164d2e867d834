/*
 * Abstract data binding for a search screen with an input, a cancel button, a search history flow
 * layout and a refreshable result list, plus presenter and view model variables. The constructor
 * keeps seven views as final fields. The flCancel and flSearchInput arguments are stored as
 * tvCancel and etSearchInput, and flHistory is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.mvvmui.viewmodel.ProspectusSearchViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.FlowLayout;
import app.ui2.DataBindingCallback;

public abstract class ProspectusSearchBinding extends ViewDataBinding {
	public ProspectusSearchBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView imgSearchIcon,
			RecyclerView rlvResult, LinearLayout clHistory, TextView flCancel,
			EditText flSearchInput, TextView flHistory, FlowLayout flowlayoutHistory, CommonRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgSearchIcon = imgSearchIcon;
		this.rlvResult = rlvResult;
		this.clHistory = clHistory;
		this.tvCancel = flCancel;
		this.etSearchInput = flSearchInput;
		this.flowlayoutHistory = flowlayoutHistory;
		this.refreshLayout = refreshLayout;
	}
	public final ImageView imgSearchIcon;
	public final RecyclerView rlvResult;
	public final LinearLayout clHistory;
	public final TextView tvCancel;
	public final EditText etSearchInput;
	public final FlowLayout flowlayoutHistory;
	public final CommonRefreshLayout refreshLayout;
	/**
	 * These are plain public fields with no setters, so they stay null until a caller assigns
	 * them.
	 */
	public DataBindingCallback mPresenter;
	public ProspectusSearchViewModel mViewModel;
}
