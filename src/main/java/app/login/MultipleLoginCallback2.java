/*
 * Receives the outcome of a login request and updates the calling MultipleLoginFragment's view
 * model. Failure shows the server message and may open the reset-password screen. Success saves
 * the token, the login metadata and, unless the remembered credentials were reused untouched, the
 * account and password. It then opens the main screen for the user type and finishes the host
 * activity.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.DiyiApplication;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;
import com.fs.diyi.network.bean.LoginResult;
import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.eventbus.RxBus;
import app.ui2.ValueHolder;
import app.ui.dialog.LoadingDialog;

public class MultipleLoginCallback2 extends CommonCallback {
    public final MultipleLoginFragment fragment;
    public final String account;
    public final String password;

    /**
     * Keeps the account and password exactly as submitted, so onSuccess can store them and compare
     * the account with the remembered placeholder.
     */
    public MultipleLoginCallback2(MultipleLoginFragment fragment, Context context, String account, String password) {
        super(context);
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFailure(int code, String errorCode, String msg) {
        LoadingDialog.dismissLoading();
        fragment.viewModel.isChecked.set(true);
        fragment.viewModel.isChecked.notifyChange();
        // An empty msg leaves the previously shown error message in place.
        if (!TextUtils.isEmpty(msg)) {
            fragment.viewModel.errorMessage.set(msg);
            fragment.viewModel.errorMessage.notifyChange();
        }
        // Comparing from the literal side lets a null errorCode simply match neither code.
        if ("SC1006".equals(errorCode) || "SC1007".equals(errorCode)) {
            ResetPwdActivity.start(fragment.getActivity());
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the request delivers a LoginResult; any other type throws
        // ClassCastException.
        final LoginResult loginResult = (LoginResult) data;
        LoadingDialog.dismissLoading();
        fragment.viewModel.isChecked.set(true);
        fragment.viewModel.isChecked.notifyChange();
        // 保存登录类型
        AppHelper.saveLoginType(BaseApplication.getInstance(), 0);

        AppHelper.trackClick(fragment.getActivity(), "BYTAPP691119", fragment.getClass().getName(), null, -1);

        // 账户未变且密码为自动填充时只保存登录信息，否则连同账户和密码一起保存
        if (account.equals(fragment.viewModel.placeholder.get()) && fragment.pwdAutoFilled) {
            AppHelper.saveLoginInfo(fragment.getActivity(), loginResult.token, loginResult.empId, loginResult.onlineType);
        } else {
            AppHelper.saveAccountLogin(fragment.getActivity(), loginResult.token, account, password, loginResult.empId, loginResult.onlineType);
        }

        // 登录方式
        AppHelper.saveString(BaseApplication.getInstance(), "login_mode", "2");
        // 保存公司名称
        AppHelper.saveString(fragment.getActivity(), "login_company_name", TextUtils.isEmpty(loginResult.companyName) ? "" : loginResult.companyName);

        // Clears the push-id flag and ends the current app session before the new one starts;
        // onLogout runs only when the password was typed rather than restored from storage.
        DiyiApplication.pushIdUploaded = false;
        BaseApplication.getInstance().onAppExit();
        if (!fragment.pwdAutoFilled) {
            BaseApplication.getInstance().onLogout();
        }
        if (loginResult.isOuter()) { // 外部代理人登录
            MainOuterAgentActivity.start(fragment.getActivity());
        } else {
            MainActivity.startWithTab(fragment.getActivity(), -1);
        }
        // Posts value 112 to the RxBus subject so subscribers can react to the completed login
        // before the activity finishes.
        RxBus.getInstance().subject.onNext(new ValueHolder<>(112));
        fragment.getActivity().finish();
    }
}
