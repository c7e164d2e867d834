/*
 * Abstract holder for the screen that changes a user's mobile number. It keeps the submit button,
 * title bar, phone and SMS inputs, their clear icons and the send-code text in final fields. It
 * also carries a nullable activity reference that subclasses assign in setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class UpdateUserInfoBaseBinding extends ViewDataBinding {
  @Nullable
  public UpdateUserInfoActivity mActivity;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText smsInput;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView clearSmsIcon;

  @NonNull
  public final TextView sendCodeText;

  /**
   * Each stored view goes into the field of the matching name, so a subclass must pass the views
   * in exactly this order.
   */
  public UpdateUserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CommonTitleBarView titleBar, EditText phoneInput, EditText smsInput,
      ImageView clearPhoneIcon, ImageView clearSmsIcon, @NonNull LinearLayout llSmsCode,
      @NonNull LinearLayout llUpdate, TextView sendCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.phoneInput = phoneInput;
    this.smsInput = smsInput;
    this.clearPhoneIcon = clearPhoneIcon;
    this.clearSmsIcon = clearSmsIcon;
    this.sendCodeText = sendCodeText;
  }

  public abstract void setActivity(@Nullable UpdateUserInfoActivity activity);
}
