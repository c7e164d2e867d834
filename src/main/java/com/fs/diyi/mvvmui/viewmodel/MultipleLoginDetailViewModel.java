/*
 * Backs a login-help screen that either opens password reset or sends a verification code,
 * depending on type. sendCodeCommand checks type. With 0 it navigates to ResetPwdActivity. With
 * any other value it checks the phone field, shows or clears an error message, and then requests a
 * code, whose reply LoginMessageObserver handles. Separate commands clear the phone and code
 * fields.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.base.BaseRxViewModel;

import app.ui2.ApiApplication;
import app.callback.Action;
import app.callback.Callbacks;
import app.ui.dialog.ViewUtils;
import app.observer.LoginMessageObserver;

public class MultipleLoginDetailViewModel extends BaseRxViewModel {
    public ObservableField<String> inputCode;
    public ObservableField<String> errorCode;
    public ObservableField<String> phone;
    public ObservableField<String> verificationCode;
    /**
     * Starts at 0, so sendCodeCommand opens password reset until another value is set.
     */
    public ObservableField<Integer> type = new ObservableField<>(0);
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    public ObservableField<String> placeholder;
    public ObservableField<String> errorMessage;

    public Callbacks clearPhoneCommand;
    public Callbacks sendCodeCommand;
    public Callbacks clearCodeCommand;

    public ObservableField<Integer> countdown;

    public MultipleLoginDetailViewModel(Application application) {
        super(application);
        placeholder = new ObservableField<>();
        // inputCode, errorCode and errorMessage start empty, while phone and verificationCode start
        // null. TextUtils.isEmpty treats null and empty the same for phone.
        inputCode = new ObservableField<>("");
        phone = new ObservableField<>();
        verificationCode = new ObservableField<>();
        // Starts at 0 and is not changed in this class.
        countdown = new ObservableField<>(0);
        errorMessage = new ObservableField<>("");
        errorCode = new ObservableField<>("");

        this.clearPhoneCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                // Clears to an empty string, not to null. The forced notify refreshes views even
                // when the field was already empty.
                phone.set("");;
                phone.notifyChange();
            }
        });
        this.clearCodeCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                verificationCode.set("");;
                verificationCode.notifyChange();
            }
        });
        this.sendCodeCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                //type 0:重置登录密码   其他：校验手机号并发送验证码
                if (type.get() == 0) {
                    postNavigation(ResetPwdActivity.class, null);
                } else {
                    // An empty number, or one that fails the mobile-number check, shows an error
                    // and stops before any request.
                    if (TextUtils.isEmpty(phone.get()) || !ViewUtils.isMobileNumber(phone.get())) {
                        errorMessage.set("请输入格式正确的手机号");
                        errorMessage.notifyChange();
                        return;
                    }
                    // The error is cleared before sending, so a message from an earlier attempt
                    // goes away.
                    errorMessage.set("");
                    errorMessage.notifyChange();
                    sendVerificationCode();
                }
            }
        });
    }

    /**
     * Sends the current phone value and passes this view model to LoginMessageObserver, which
     * handles the reply. The request is tied to the activity lifecycle.
     */
    private void sendVerificationCode() {
        ApiApplication.instance
                .apiService
                .sendVerificationCode(phone.get())
                .compose(getActivity().bindToLifecycle())
                .subscribe(new LoginMessageObserver(this));
    }
}
