/*
 * Connects a login form to a MultipleLoginDetailViewModel. Four of the view model's observable
 * fields (phone, errorMessage, isChecked, verificationCode) feed the two inputs, their clear
 * icons, the error text and the enabled state of submitText. Two inverse listeners write typed
 * text back into phone and verificationCode. setVariable and onFieldChange only set bits in
 * mDirtyFlags; executeBindings then snapshots and clears the flags, re-reads only the fields whose
 * bits are set, and updates only the views those bits cover.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;

import app.base.AppHelper;
import app.callback.Callbacks;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MultipleLoginDetailBinding2 extends MultipleLoginDetailBinding {

  /**
   * Only the two background views are found by id, at slots 8 and 9; slots 1 to 7 hold the views
   * this class sets text, visibility, listeners or enabled state on.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.siv_bg_account_name, 8);
    sViewsWithIds.put(R.id.siv_bg_account_pwd, 9);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  public InverseBindingListener mNameChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the account input back to LoginDetailViewModel.phone
      String dataBindingUtilLoseFocusGetAccount = TextViewBindingAdapter.getTextString(accountInput);
      // The view model is read when the text changes rather than captured earlier, so one set
      // later through setVariable is the one updated. A null view model or null field leaves the
      // typed text unsaved.
      MultipleLoginDetailViewModel loginDetailViewModel = MultipleLoginDetailBinding2.this.loginDetailViewModel;
      if (loginDetailViewModel != null) {
        ObservableField<java.lang.String> loginDetailViewModelPhone = loginDetailViewModel.phone;
        if (loginDetailViewModelPhone != null) {
          loginDetailViewModelPhone.set(dataBindingUtilLoseFocusGetAccount);
        }
      }
    }
  };
  /**
   * Same pattern for the password input: its text is stored in verificationCode when both the view
   * model and the field exist.
   */
  public InverseBindingListener mPwdChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the password input back to LoginDetailViewModel.verificationCode
      String dataBindingUtilLoseFocusGetPwd = TextViewBindingAdapter.getTextString(passwordInput);
      MultipleLoginDetailViewModel loginDetailViewModel = MultipleLoginDetailBinding2.this.loginDetailViewModel;
      if (loginDetailViewModel != null) {
        ObservableField<java.lang.String> loginDetailViewModelVerificationCode = loginDetailViewModel.verificationCode;
        if (loginDetailViewModelVerificationCode != null) {
          loginDetailViewModelVerificationCode.set(dataBindingUtilLoseFocusGetPwd);
        }
      }
    }
  };

  public MultipleLoginDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root at 0, the bound views at 1 to 7, and the id-only views at 8 and 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private MultipleLoginDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable field slots. executeBindings registers phone, errorMessage,
    // isChecked and verificationCode as slots 0 to 3, and onFieldChange maps those slots back to
    // dirty bits.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.fs.lib_common.widget.AutoLayoutTextView) bindings[7]
        );
    this.accountInput.setTag(null);
    this.passwordInput.setTag(null);
    this.accountClearIcon.setTag(null);
    this.passwordToggleIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.loginButton.setTag(null);
    this.submitText.setTag(null);
    this.forgotPasswordText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so all
        // views, commands and text watchers are refreshed.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 6: id of the view model variable
    if (6 == variableId) {
      // Setting 0x10 makes every field and command mask in executeBindings match, so all four
      // fields and the commands are re-read from the new model; only the text-watcher step (0x20)
      // is skipped.
      this.loginDetailViewModel = (MultipleLoginDetailViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      // Notifies observers of this binding about variable 6, then schedules executeBindings.
      notifyPropertyChanged(6);
      super.requestRebind();
    }
    else {
      // Any other id is rejected and leaves the flags untouched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0: the whole observable field changed
    switch (localFieldId) {
      // Slots map to bits: 0 phone to 0x1, 1 errorMessage to 0x2, 2 isChecked to 0x4, 3
      // verificationCode to 0x8. Returning true lets the library request a rebind; any other
      // property id returns false and schedules nothing.
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The view model is read once, so every field in this pass comes from the same instance.
    MultipleLoginDetailViewModel viewModel = loginDetailViewModel;
    Callbacks loginDetailViewModelClearCodeAll;
    Callbacks loginDetailViewModelSendVerificationCode;
    Callbacks loginDetailViewModelClearPhoneAll;
    ObservableField<java.lang.String> loginDetailViewModelPhone;
    boolean phoneNotEmpty;
    java.lang.String loginDetailViewModelErrorMessageGet;
    boolean loginDetailViewModelIsCheckedGet;
    ObservableField<java.lang.String> loginDetailViewModelVerificationCode;
    java.lang.String loginDetailViewModelVerificationCodeGet;
    boolean verificationCodeNotEmpty;
    int verificationCodeClearVisibility;
    int phoneClearVisibility;
    java.lang.String loginDetailViewModelPhoneGet;

    // 0x3f covers the six input bits (four fields, the view model, full rebind). If none is set,
    // every local falls back to null, false or 0.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Commands are re-read only when the view model changed (0x10) or on a full rebind (0x20);
        // a field change alone keeps the listeners already set.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            loginDetailViewModelClearCodeAll = viewModel.clearCodeCommand;
            loginDetailViewModelSendVerificationCode = viewModel.sendCodeCommand;
            loginDetailViewModelClearPhoneAll = viewModel.clearPhoneCommand;
        }
        else {
            loginDetailViewModelClearCodeAll = null;
            loginDetailViewModelSendVerificationCode = null;
            loginDetailViewModelClearPhoneAll = null;
        }
        // 0x31 means phone changed, view model replaced, or full rebind.
        long phoneDirtyFlags = dirtyFlags & 0x31L;
        if (phoneDirtyFlags != 0) {
            if (viewModel != null) {
                loginDetailViewModelPhone = viewModel.phone;
            }
            else {
                loginDetailViewModelPhone = null;
            }
            // Moves slot 0's listener to the current phone field, so a replaced field stops
            // triggering rebinds here and the new one starts.
            updateRegistration(0, loginDetailViewModelPhone);
            if (loginDetailViewModelPhone != null) {
                loginDetailViewModelPhoneGet = loginDetailViewModelPhone.get();
            }
            else {
                loginDetailViewModelPhoneGet = null;
            }
            // Null and empty both count as empty: "" hides the clear icon (GONE), while "abc"
            // shows it.
            phoneNotEmpty = !TextUtils.isEmpty(loginDetailViewModelPhoneGet);
            if (phoneDirtyFlags != 0) {
                if (phoneNotEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            phoneClearVisibility = phoneNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            loginDetailViewModelPhone = null;
            loginDetailViewModelPhoneGet = null;
            // 0 equals View.VISIBLE, but this value is only applied under the 0x31 mask, which is
            // not set on this path.
            phoneClearVisibility = 0;
            phoneNotEmpty = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<java.lang.String> loginDetailViewModelErrorMessage;
            if (viewModel != null) {
                loginDetailViewModelErrorMessage = viewModel.errorMessage;
            }
            else {
                loginDetailViewModelErrorMessage = null;
            }
            updateRegistration(1, loginDetailViewModelErrorMessage);
            if (loginDetailViewModelErrorMessage != null) {
                loginDetailViewModelErrorMessageGet = loginDetailViewModelErrorMessage.get();
            }
            else {
                loginDetailViewModelErrorMessageGet = null;
            }
        }
        else {
            loginDetailViewModelErrorMessageGet = null;
        }
        // 0x3d covers phone, isChecked, verification code, view model and full rebind, because the
        // submit state depends on all three fields.
        long isCheckedDirtyFlags = dirtyFlags & 0x3dL;
        if (isCheckedDirtyFlags != 0) {
            ObservableField<java.lang.Boolean> loginDetailViewModelIsChecked;
            if (viewModel != null) {
                loginDetailViewModelIsChecked = viewModel.isChecked;
            }
            else {
                loginDetailViewModelIsChecked = null;
            }
            updateRegistration(2, loginDetailViewModelIsChecked);
            // safeUnbox turns a missing field or a null value into false.
            loginDetailViewModelIsCheckedGet = ViewDataBinding.safeUnbox(loginDetailViewModelIsChecked != null ? loginDetailViewModelIsChecked.get() : null);
            if (isCheckedDirtyFlags != 0) {
                if (loginDetailViewModelIsCheckedGet) {
                    // 0x200 marks isChecked as true, which triggers the phone re-read after this
                    // block.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            loginDetailViewModelIsCheckedGet = false;
        }
        // 0x38 means verification code changed, view model replaced, or full rebind.
        long verificationCodeDirtyFlags = dirtyFlags & 0x38L;
        if (verificationCodeDirtyFlags != 0) {
            if (viewModel != null) {
                loginDetailViewModelVerificationCode = viewModel.verificationCode;
            }
            else {
                loginDetailViewModelVerificationCode = null;
            }
            updateRegistration(3, loginDetailViewModelVerificationCode);
            if (loginDetailViewModelVerificationCode != null) {
                loginDetailViewModelVerificationCodeGet = loginDetailViewModelVerificationCode.get();
            }
            else {
                loginDetailViewModelVerificationCodeGet = null;
            }
            verificationCodeNotEmpty = !TextUtils.isEmpty(loginDetailViewModelVerificationCodeGet);
            if (verificationCodeDirtyFlags != 0) {
                if (verificationCodeNotEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            verificationCodeClearVisibility = verificationCodeNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            loginDetailViewModelVerificationCodeGet = null;
            verificationCodeClearVisibility = 0;
            loginDetailViewModelVerificationCode = null;
            verificationCodeNotEmpty = false;
        }
    }
    else {
        loginDetailViewModelClearCodeAll = null;
        loginDetailViewModelSendVerificationCode = null;
        loginDetailViewModelVerificationCodeGet = null;
        loginDetailViewModelClearPhoneAll = null;
        loginDetailViewModelPhone = null;
        loginDetailViewModelIsCheckedGet = false;
        verificationCodeClearVisibility = 0;
        loginDetailViewModelErrorMessageGet = null;
        loginDetailViewModelVerificationCode = null;
        loginDetailViewModelPhoneGet = null;
        phoneNotEmpty = false;
        verificationCodeNotEmpty = false;
        phoneClearVisibility = 0;
    }
    // isChecked is true: the phone is needed for the submit state
    if ((dirtyFlags & 0x200L) != 0) {
        // Fills phoneNotEmpty when the 0x31 block was skipped. Example: only isChecked flips to
        // true (0x4), the phone block left phoneNotEmpty false, and this read supplies the real
        // value for the submit check.
        if (viewModel != null) {
            loginDetailViewModelPhone = viewModel.phone;
        }
        updateRegistration(0, loginDetailViewModelPhone);
        if (loginDetailViewModelPhone != null) {
            loginDetailViewModelPhoneGet = loginDetailViewModelPhone.get();
        }
        phoneNotEmpty = !TextUtils.isEmpty(loginDetailViewModelPhoneGet);
        if ((dirtyFlags & 0x31L) != 0) {
            dirtyFlags |= phoneNotEmpty ? 0x800L : 0x400L;
        }
    }
    long checkedDirtyFlags = dirtyFlags & 0x3dL;
    boolean checkedAndPhoneNotEmpty;
    if (checkedDirtyFlags != 0) {
        // Example: checked with phone "abc" gives true and sets 0x2000, which causes the code
        // re-read below; unchecked sets 0x1000 and skips it.
        checkedAndPhoneNotEmpty = loginDetailViewModelIsCheckedGet && phoneNotEmpty;
        if (checkedDirtyFlags != 0) {
            if (checkedAndPhoneNotEmpty) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
    }
    else {
        checkedAndPhoneNotEmpty = false;
    }
    // isChecked and phone given: the verification code is needed for the submit state
    if ((dirtyFlags & 0x2000L) != 0) {
        // Mirrors the phone re-read. Example: only the phone changed (0x1), so the 0x38 block was
        // skipped and verificationCodeNotEmpty is read here instead.
        if (viewModel != null) {
            loginDetailViewModelVerificationCode = viewModel.verificationCode;
        }
        updateRegistration(3, loginDetailViewModelVerificationCode);
        if (loginDetailViewModelVerificationCode != null) {
            loginDetailViewModelVerificationCodeGet = loginDetailViewModelVerificationCode.get();
        }
        verificationCodeNotEmpty = !TextUtils.isEmpty(loginDetailViewModelVerificationCodeGet);
        if ((dirtyFlags & 0x38L) != 0) {
            dirtyFlags |= verificationCodeNotEmpty ? 0x80L : 0x40L;
        }
    }
    long submitDirtyFlags = dirtyFlags & 0x3dL;
    // Submit is enabled only when the box is checked and both the phone and the code are
    // non-empty; checked, phone "abc" and code "" gives false.
    boolean submitEnabled = submitDirtyFlags != 0 ? (checkedAndPhoneNotEmpty ? verificationCodeNotEmpty : false) : false;
    // setText leaves the view alone when the text already matches, so a value echoed back from
    // mNameChangedListener does not rewrite the input.
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.accountInput, loginDetailViewModelPhoneGet);
        this.accountClearIcon.setVisibility(phoneClearVisibility);
    }
    // Watchers are attached only on a full rebind, that is, after construction or invalidateAll,
    // not on each field change.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, mNameChangedListener);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mPwdChangedListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, loginDetailViewModelVerificationCodeGet);
        this.passwordToggleIcon.setVisibility(verificationCodeClearVisibility);
    }
    // With no view model, all three callbacks are passed as null.
    if ((dirtyFlags & 0x30L) != 0) {
        AppHelper.setClickListener(this.accountClearIcon, loginDetailViewModelClearPhoneAll, false);
        AppHelper.setClickListener(this.passwordToggleIcon, loginDetailViewModelClearCodeAll, false);
        AppHelper.setClickListener(this.loginButton, loginDetailViewModelSendVerificationCode, false);
    }
    if (submitDirtyFlags != 0) {
        this.submitText.setEnabled(submitEnabled);
    }
    // Null text here comes from a missing view model or errorMessage field.
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.forgotPasswordText, loginDetailViewModelErrorMessageGet);
    }
  }

  // dirty flag
  public long mDirtyFlags = -1L;
}
