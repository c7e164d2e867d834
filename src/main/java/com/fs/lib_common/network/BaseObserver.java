/*
 * Base RxJava observer that turns a stream's events into the abstract onSuccess and onFailure
 * callbacks. onSubscribe fires the onRequestStart hook, while onError and onComplete fire
 * onRequestEnd, so the end hook runs once when the stream terminates. Results are dropped when
 * ActivityStackManager has no current activity. A CommonResponse with code 401 logs the user out
 * instead of reporting a failure.
 */
package com.fs.lib_common.network;

import android.app.Activity;

import com.fs.diyi.R;

import app.base.BaseApplication;
import app.common.base.helper.net.NetworkUtils;
import app.common.base.util.ActivityStackManager;
import app.util3.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

/**
 * <p>描  述：网络请求回调基类
 */
public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Made-up error codes for failures that carry no server code: -1 is generic, -2 is offline and
     * -3 is a timeout.
     */
    private static final String RESPONSE_CODE_FAILED = String.valueOf(-1);
    private static final String RESPONSE_CODE_NETWORK_DISCONNECT = String.valueOf(-2);
    private static final String RESPONSE_CODE_NETWORK_TIMEOUT = String.valueOf(-3);
    public Activity mActivity;
    private boolean isShowDialog;
    private boolean isCancel;
    private int retryCount;

    public BaseObserver() {
        // Captures whatever activity is on top at construction time; the other constructors take
        // it explicitly. Both flags default to true.
        mActivity = ActivityStackManager.getCurrentActivity();
        isShowDialog = true;
        isCancel = true;
    }

    public BaseObserver(Activity activity) {
        mActivity = activity;
        isShowDialog = true;
        isCancel = true;
    }

    public BaseObserver(Activity activity, boolean isShowDialog) {
        this.mActivity = activity;
        this.isShowDialog = isShowDialog;
        this.isCancel = true;
    }

    public BaseObserver(Activity activity, boolean isShowDialog, boolean isCancel) {
        this.mActivity = activity;
        this.isShowDialog = isShowDialog;
        this.isCancel = isCancel;
    }

    public abstract void onFailure(int errorType, String errorCode, String errorMsg); // 错误返回

    public abstract void onSuccess(T result); // 模型数据返回

    /**
     * Checks the global current activity, not mActivity, so a finished mActivity alone does not
     * suppress callbacks.
     */
    private boolean isInvalid() {
        return ActivityStackManager.getCurrentActivity() == null;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        onRequestStart();
    }

    public void onRequestStart() {

    }

    public void onRequestEnd() {

    }

    @Override
    public void onNext(T model) {
        if(isInvalid()) {
            return;
        }

        if(model instanceof CommonResponse) {
            // onSuccess receives the whole response object, not its data field; success requires
            // code "200" together with success true.
            CommonResponse<T> responseModel = (CommonResponse<T>) model;
            String responseCode = responseModel.getCode();
            if(responseModel.isSuccess()) {
                onSuccess(model);
            } else {
                if(responseCode.equals("401")) {
                    BaseApplication.getInstance().logout(true);
                } else {
                    onFailure(ErrorType.ERROR_TYPE_CUSTOM, responseCode, responseModel.getError());
                }
            }
        } else {
            // Any item that is not a CommonResponse is reported as an HTTP failure with code -1.
            onFailure(ErrorType.ERROR_TYPE_HTTP, RESPONSE_CODE_FAILED, "未知异常");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Runs before the invalid check, so the end hook still fires when the failure is dropped.
        onRequestEnd();
        if(isInvalid()) {
            return;
        }
        LogUtils.logError("HttpLog", "请求失败：" + throwable.getMessage());
        // Connectivity is tested first, so while offline even a timeout is reported as -2; online,
        // a SocketTimeoutException gives -3 and anything else gives -1.
        if(!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            String errorMsg = BaseApplication.getInstance().getString(R.string.common_prompt_network_error);
            onFailure(ErrorType.ERROR_TYPE_EXCEPTION, RESPONSE_CODE_NETWORK_DISCONNECT, errorMsg);
        } else {
            if(throwable instanceof SocketTimeoutException) {
                String errorMsg = BaseApplication.getInstance().getString(R.string.common_prompt_network_timeout);
                onFailure(ErrorType.ERROR_TYPE_EXCEPTION, RESPONSE_CODE_NETWORK_TIMEOUT, errorMsg);
            } else {
                String errorMsg = BaseApplication.getInstance().getString(R.string.common_prompt_data_error);
                onFailure(ErrorType.ERROR_TYPE_EXCEPTION, RESPONSE_CODE_FAILED, errorMsg);
            }
        }
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

}
