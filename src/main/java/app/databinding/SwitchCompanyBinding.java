/*
 * Declares the two variables of the company-switching screen, mCompanyInfo and mViewModel. The
 * concrete binding sets them through setVariable and reads them in executeBindings. The
 * constructor only forwards its binding arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui2.DataBindingCallback;

import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class SwitchCompanyBinding extends ViewDataBinding {

  public DataBindingCallback mCompanyInfo;

  public SwitchCompanyViewModel mViewModel;

  public SwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBarView clTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
