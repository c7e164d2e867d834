/*
 * Hosts one login form that works either as account plus password or as phone plus verification
 * code, chosen by loginMode when the fragment is built. initData writes the mode and any
 * remembered account or password into the bound view model and reshapes the inputs for phone mode.
 * It also wires listeners that start the code countdown, clear the code on certain error codes and
 * clear the error text once both fields hold input. The submit button hands off to
 * LoginClickListener, and dispatch lets event code 102 set the agreement flag.
 */
package app.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;

import app.base.AppHelper;
import app.databinding.MultipleLoginDetailBinding;
import app.ui.dialog.ViewUtils;
import app.ui2.BaseFragment;
import app.ui2.EventListener;
import app.ui2.ValueHolder;
import app.util3.VerifyCodeTimer;
import app.text.StringUtils;

public class MultipleLoginFragment extends BaseFragment<MultipleLoginDetailBinding, MultipleLoginDetailViewModel> implements EventListener {
    /**
     * Replaced by a fresh timer on each countdown change; onDestroy stops whichever timer is
     * current.
     */
    public VerifyCodeTimer countDownTimer;
    public int loginMode;             // 账户密码或手机验证码模式
    /**
     * True while the password field still holds the password restored from storage; cleared once
     * the user edits it to something else, and read by the login callback.
     */
    public boolean pwdAutoFilled;
    public static final int MODE_ACCOUNT = 0;

    public MultipleLoginFragment(int type) {
        super();
        loginMode = type;
    }

    /**
     * Leaves loginMode at its default 0, which equals MODE_ACCOUNT, so a fragment created this way
     * shows the account form.
     */
    public MultipleLoginFragment() {
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.app_fragment_multiple_login;
    }

    // data binding 变量 id
    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is only created in phone mode after a countdown change, so it may still be
        // null here.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    @Override
    public void initData() {
        // The mode is written to the view model first, and the later listeners read viewModel.type
        // rather than loginMode.
        viewModel.dataListener = this;
        viewModel.type.set(loginMode);
        viewModel.type.notifyChange();
        if (viewModel.type.get() == MODE_ACCOUNT) {
            // 账号密码登录
            binding.accountInput.setHint(getResources().getString(R.string.app_prompt_please_input_your_account2));
            // A missing preference yields null and is skipped, so placeholder stays unset and the
            // callback's account comparison then fails.
            String last_login_account = AppHelper.getStringPreference(getActivity(), "account_name", null);
            if (!TextUtils.isEmpty(last_login_account)) {
                viewModel.placeholder.set(last_login_account);
                viewModel.phone.set(last_login_account);
                viewModel.phone.notifyChange();
            }
            // The saved password goes into both inputCode and verificationCode; the password
            // watcher later compares the two to detect edits.
            String last_login_pwd = AppHelper.getStringPreference(getActivity(), "account_pwd", "");
            if (!TextUtils.isEmpty(last_login_pwd)) {
                pwdAutoFilled = true;
                viewModel.inputCode.set(last_login_pwd);
                viewModel.verificationCode.set(last_login_pwd);
                viewModel.verificationCode.notifyChange();
            }
        } else {
            // 手机验证码登录
            String account = AppHelper.getStringPreference(getActivity(), "phone_account_name", null);
            if (!TextUtils.isEmpty(account)) {
                viewModel.placeholder.set(account);
                viewModel.phone.set(account);
                viewModel.phone.notifyChange();
            }
            binding.accountInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            // Limits the phone number to 11 characters and, below, the code to 6.
            binding.accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.accountInput.setHint("请输入您的手机号");
            binding.passwordInput.setHint("请输入验证码");
            binding.passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            binding.passwordInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            binding.loginButton.setText("获取验证码");
            Observable.OnPropertyChangedCallback verify = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Any change on countdown starts a new timer tied to the login button, with
                    // 60000L and 1000L as its arguments.
                    countDownTimer = new VerifyCodeTimer(binding.loginButton, 60000L, 1000L);
                    countDownTimer.start();
                }
            };
            viewModel.countdown.addOnPropertyChangedCallback(verify);

            // 调整密码明文切换图标的位置
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_36), 0);
            layoutParams.topToTop = R.id.et_input_pwd;
            layoutParams.bottomToBottom = R.id.et_input_pwd;
            layoutParams.rightToRight = R.id.et_input_pwd;
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_171);
            binding.passwordToggleIcon.setLayoutParams(layoutParams);

            // 值为 TENANT0005 或 TENANT0006 时清空验证码
            Observable.OnPropertyChangedCallback errorCodeCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Only these two codes clear the entered code; any other change to errorCode
                    // is ignored.
                    if (viewModel.errorCode.get().equals("TENANT0005")
                    || viewModel.errorCode.get().equals("TENANT0006")) {
                        viewModel.verificationCode.set("");
                        viewModel.verificationCode.notifyChange();
                    }
                }
            };
            viewModel.errorCode.addOnPropertyChangedCallback(errorCodeCallback);
        }
        // Runs in both modes, so the checkbox always starts from the stored agreement state.
        viewModel.isChecked.set(AppHelper.isLoginAgreed(getActivity()));
        viewModel.isChecked.notifyChange();

        ViewUtils.configureInput(binding.accountInput);
        ViewUtils.configureInput(binding.passwordInput);
        binding.submitText.setOnClickListener(new LoginClickListener(this));
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel.type.get() == MODE_ACCOUNT) {
                    // Edits count only in account mode: once inputCode, cut to its first 16
                    // characters, no longer equals the restored verificationCode, pwdAutoFilled is
                    // cleared. For example, a restored abc against a typed abcd turns the flag
                    // off, while a 20-character input whose first 16 characters match a
                    // 16-character saved value keeps it on.
                    if (!TextUtils.isEmpty(viewModel.verificationCode.get())
                            && !TextUtils.isEmpty(viewModel.inputCode.get())
                            && !viewModel.verificationCode.get().equals(viewModel.inputCode.get().length() > 16 ? viewModel.inputCode.get().substring(0, 16) : viewModel.inputCode.get())) {
                        pwdAutoFilled = false;
                    }
                }
                // Error text is cleared only when both fields are non-empty, so emptying one field
                // keeps the old message.
                if (!StringUtils.isEmpty(binding.accountInput) && !StringUtils.isEmpty(binding.passwordInput)) {
                    viewModel.errorMessage.set("");
                    viewModel.errorMessage.notifyChange();
                }
            }
        });

        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the password watcher, so editing either field can clear the error.
                if (!StringUtils.isEmpty(binding.accountInput) && !StringUtils.isEmpty(binding.passwordInput)) {
                    viewModel.errorMessage.set("");
                    viewModel.errorMessage.notifyChange();
                }
            }
        });
    }

    @Override
    public void dispatch(Object msg) {
        // Every message is cast to ValueHolder; only code 102 is acted on, and its value must be a
        // Boolean.
        ValueHolder valueHolder = (ValueHolder) msg;
        switch (valueHolder.code) {
            case 102:
                viewModel.isChecked.set((Boolean) valueHolder.value);
                viewModel.isChecked.notifyChange();
                break;
        }
    }
}
