/*
 * Handles the login button for both modes of the fragment's view model. Type 0 is password login
 * and any other type is SMS-code login. Each path first clears the isChecked flag. On a validation
 * failure it sets isChecked back to true and fills errorMessage; otherwise it shows a loading
 * dialog and sends the request. Password login goes through the repository's Retrofit call with
 * MultipleLoginCallback2. Code login goes through the Rx API service, bound to the activity
 * lifecycle, with LoginResultObserver.
 */
package app.login;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;
import com.fs.diyi.network.param.LoginParams;
import com.fs.lib_common.network.RequestBodyUtils;

import app.observer.LoginResultObserver;
import app.network.api.InsuranceRepository;
import app.ui2.ApiApplication;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.AesUtils;
import app.util3.DateUtils;

public final class LoginClickListener implements View.OnClickListener {
    public final MultipleLoginFragment fragment;

    public LoginClickListener(MultipleLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // isChecked is reset before validation and set to true again only on a failure.
        // notifyChange is called every time so bound views refresh even when the value does not
        // change.
        fragment.viewModel.isChecked.set(false);
        fragment.viewModel.isChecked.notifyChange();
        ViewUtils.hideKeyboard(fragment.binding.accountInput);
        if (fragment.viewModel.type.get() == 0) {
            //密码登录，自动填充的密码保存超过15天则提示重新输入
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
            long time = preferences.getLong("pwd_save_time", 0);
            // Both timestamps go through DateUtils.normalizeMillis with a day pattern, and the
            // difference is divided by 86,400,000 ms. For example, a password saved 16 days ago
            // gives 16, which is at least 15, so the user must re-enter it. When nothing was
            // stored, the saved time defaults to 0.
            if (fragment.pwdAutoFilled && (DateUtils.normalizeMillis(System.currentTimeMillis(), "yyyyMMdd") - DateUtils.normalizeMillis(time, "yyyyMMdd")) / (1000 * 24 * 3600) >= 15) {
                fragment.viewModel.isChecked.set(true);
                fragment.viewModel.isChecked.notifyChange();
                fragment.viewModel.verificationCode.set("");
                fragment.viewModel.verificationCode.notifyChange();
                fragment.viewModel.errorMessage.set(fragment.getResources().getString(R.string.app_prompt_save_pwd_timeout));
                fragment.viewModel.errorMessage.notifyChange();
            } else {
                String phone = fragment.viewModel.phone.get();
                String inputCode = fragment.viewModel.verificationCode.get();
                try {
                    // A typed password is AES-encrypted before sending. An auto-filled one is
                    // taken as-is from inputCode, which already holds the stored form.
                    if (!fragment.pwdAutoFilled) {
                        inputCode = AesUtils.encryptAes("YOUR_AES_KEY_16B", inputCode);
                    } else {
                        inputCode = fragment.viewModel.inputCode.get();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LoadingDialog.showLoading(fragment.getActivity(), false);
                InsuranceRepository.getInstance().getPublicApi().doLogin(RequestBodyUtils.createRequestBody(new LoginParams(phone, inputCode))).enqueue(new MultipleLoginCallback2(fragment, fragment.getActivity(), phone, inputCode));
            }
        } else {
            // The phone number is checked first and then the code length. The code check tests
            // length only, so any text of six or more characters passes.
            if (!ViewUtils.isMobileNumber(fragment.viewModel.phone.get())) {
                fragment.viewModel.errorMessage.set("请输入格式正确的手机号");
                fragment.viewModel.errorMessage.notifyChange();
                fragment.viewModel.isChecked.set(true);
                fragment.viewModel.isChecked.notifyChange();
            } else if (fragment.viewModel.verificationCode.get().length() < 6) {
                fragment.viewModel.errorMessage.set("请输入6位数字的短信验证码");
                fragment.viewModel.errorMessage.notifyChange();
                fragment.viewModel.isChecked.set(true);
                fragment.viewModel.isChecked.notifyChange();
            } else {
                LoadingDialog.showLoading(fragment.getActivity(), false);
                MultipleLoginDetailViewModel viewModel = fragment.viewModel;
                ApiApplication.instance.apiService.doCodeLogin(viewModel.phone.get(), viewModel.verificationCode.get())
                        .compose(viewModel.getActivity().bindToLifecycle()).subscribe(new LoginResultObserver(viewModel));
            }
        }
    }
}
