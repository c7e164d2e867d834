/*
 * Wires the mobile-number update screen. The constructor maps ten view slots, creates four
 * id-tagged click listeners and marks itself fully dirty. The first executeBindings then attaches
 * those listeners to the two clear icons, the send-code text and the submit button. Each click
 * comes back into onItemClick with its id and reads mActivity at click time, so setActivity can
 * swap the activity without reattaching listeners.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.network.api.InsuranceRepository;
import app.ui.UpdateUserInfoCallback;
import app.ui.VerificationCodeCallback2;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.ToastUtils;

import com.fs.diyi.R;
import com.fs.diyi.network.param.ChangeMobileParams;
import com.fs.diyi.network.param.GetVerificationCodeParams;
import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.text.StringUtils;

public class UpdateUserInfoBinding extends UpdateUserInfoBaseBinding implements app.ui.listener.PositionClickListener.PositionClickCallback {
  /**
   * Only slots 5 to 9 are listed by id here. The clickable views in slots 1 to 4 and the root in
   * slot 0 are absent from this map but are still read back by the constructor.
   */
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cl_title, 5);
    viewIds.put(R.id.ll_update, 6);
    viewIds.put(R.id.et_input, 7);
    viewIds.put(R.id.ll_sms_code, 8);
    viewIds.put(R.id.et_input_sms_code, 9);
  }

  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  /**
   * Bit 0x1 records a new activity and bit 0x2 a full invalidate. Only bit 0x2 causes the
   * listeners to be attached.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public UpdateUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private UpdateUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to clearPhoneIcon and slot 1 to clearSmsIcon, the reverse of numeric order. Slot
    // 3 is sendCodeText and slot 4 is submitButton. Each listener id below equals its view's slot.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (com.fs.lib_common.widget.CommonTitleBarView) bindings[5], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[9], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[3]);
    this.clearPhoneIcon.setTag(null);
    this.clearSmsIcon.setTag(null);
    this.submitButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sendCodeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listeners are created after super so they can take this. Ids 1 to 4 are routed back to
    // onItemClick.
    this.mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
    this.mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
    this.mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
    this.mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 2 instead of combining bits. executeBindings tests only bit 0x2, so losing a
      // pending 0x1 bit changes nothing.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int immediate, Object obj, int index) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted and any other id returns false. A non-null value of the wrong
    // type throws ClassCastException at the cast.
    if (2 == variableId) {
      setActivity((UpdateUserInfoActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable UpdateUserInfoActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks only the activity bit. The pass that follows sees 0x1 alone, skips the listener
      // block and just clears the flags.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter running during this pass leaves
      // its bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Example: after construction the flags are 2, and 2 & 2 is nonzero, so all four listeners are
    // set. After only setActivity the flags are 1, and 1 & 2 is 0, so nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.clearPhoneIcon.setOnClickListener(mCallback2);
      this.clearSmsIcon.setOnClickListener(mCallback1);
      this.sendCodeText.setOnClickListener(mCallback3);
      this.submitButton.setOnClickListener(mCallback4);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // 1 and 2: clear icons, 3: send verification code, 4: submit new mobile
  @Override
  public final void onItemClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        // Each case copies mActivity into a local first, so the null check and the call use the
        // same reference even if setActivity runs in between.
        UpdateUserInfoActivity activity = mActivity;
        if (activity != null) {
          activity.clearData(view);
        }
        break;
      }
      case 2: {
        UpdateUserInfoActivity activity = mActivity;
        if (activity != null) {
          activity.clearData(view);
        }
        break;
      }
      case 3: {
        UpdateUserInfoActivity activity = mActivity;
        if (activity != null) {
          String mobile = StringUtils.getText(activity.binding.phoneInput);
          // Checks run in order: empty, then not a mobile format, then equal to the activity's
          // current mobile. Only a number that passes all three reaches the request.
          if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToastRes(R.string.app_prompt_not_empty_phone);
          } else if (!ViewUtils.isMobileNumber(mobile)) {
            ToastUtils.showToastRes(R.string.app_prompt_error_phone_format);
          } else if (mobile.equals(activity.mobile)) {
            ToastUtils.showToast("\u8be5\u624b\u673a\u53f7\u4e3a\u539f\u624b\u673a\u53f7\uff0c\u65e0\u9700\u4fee\u6539\uff0c\u6216\u6539\u4e3a\u8981\u6539\u7684\u65b0\u624b\u673a\u53f7",
                0);
          } else {
            activity.binding.sendCodeText.setEnabled(false);
            LoadingDialog.showLoading(activity, false);
            InsuranceRepository repository = InsuranceRepository.getInstance();
            VerificationCodeCallback2 callback = new VerificationCodeCallback2(activity, activity);
            // The number is passed both directly and inside the request body built from
            // GetVerificationCodeParams. The activity fills both constructor arguments of the
            // callback.
            repository.getPublicApi().sendVerificationCode(mobile, RequestBodyUtils.createRequestBody(new GetVerificationCodeParams(mobile))).enqueue(callback);
          }
        }
        break;
      }
      case 4: {
        UpdateUserInfoActivity activity = mActivity;
        if (activity != null) {
          LoadingDialog.showLoading(activity, false);
          // A request is made only when the static infoType is exactly phone. The literal comes
          // first, so a null infoType simply fails the test.
          if ("phone".equals(UpdateUserInfoActivity.infoType)) {
            String mobile = StringUtils.getText(activity.binding.phoneInput);
            InsuranceRepository repository = InsuranceRepository.getInstance();
            String newMobile = StringUtils.getText(activity.binding.phoneInput);
            String smsCode = StringUtils.getText(activity.binding.smsInput);
            UpdateUserInfoCallback callback = new UpdateUserInfoCallback(activity, activity, mobile);
            // The body pairs the typed number with the typed SMS code, and the callback also
            // receives that number.
            repository.getPublicApi().changeMobile(RequestBodyUtils.createRequestBody(new ChangeMobileParams(newMobile, smsCode))).enqueue(callback);
          }
        }
        break;
      }
    }
  }
}
