/*
 * Base Retrofit callback for calls that return a CommonResponse. The two final Retrofit methods
 * sort each outcome into the abstract callbacks: onSuccess gets the unwrapped data, and onFailure
 * gets an ErrorType, a code and a message. Both are skipped when the context is gone. A business
 * code of 401 logs the user out and reports nothing.
 */
package com.fs.lib_common.network;

import android.app.Activity;
import android.content.Context;

import com.fs.diyi.R;

import app.base.BaseApplication;
import app.common.base.helper.net.NetworkUtils;
import app.util3.LogUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>描  述：网络请求回调
 */
public abstract class CommonCallback<T> implements Callback<CommonResponse<T>> {

    /**
     * Held weakly so that a pending call does not keep an activity alive after it closes.
     */
    private final WeakReference<Context> contextReference;

    private static final int RESPONSE_CODE_OK = 200;
    private static final String RESPONSE_CODE_FAILED = String.valueOf(-1);
    private static final String RESPONSE_CODE_NETWORK_DISCONNECT = String.valueOf(-2);
    private static final String RESPONSE_CODE_NETWORK_TIMEOUT = String.valueOf(-3);

    public CommonCallback(Context context) {
        this.contextReference = new WeakReference<>(context);
    }

    abstract public void onFailure(int errorType, String errorCode, String errorMsg); // 错误返回

    abstract public void onSuccess(T result); // 模型数据返回

    /**
     * Invalid when the context has been collected or is a finishing Activity; any other live
     * context never blocks delivery.
     */
    private boolean isInvalid() {
        Context context = contextReference.get();
        if(context == null) {
            return true;
        }
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing();
        }
        return false;
    }

    @Override
    public final void onResponse(Call<CommonResponse<T>> call, Response<CommonResponse<T>> response) {
        if(isInvalid()) {
            return;
        }
        // A successful HTTP status with a null body is not handled here and falls through to the
        // error-body branch below.
        if(response.isSuccessful()) {
            if(response.body() != null) {
                String responseCode = response.body().getCode();
                if(response.body().isSuccess()) {
                    onSuccess(response.body().getData());
                } else {
                    if(responseCode.equals("401")) {
                        BaseApplication.getInstance().logout(true);
                    } else {
                        onFailure(ErrorType.ERROR_TYPE_CUSTOM, responseCode, response.body().getError());
                    }
                }
                return;
            }
        }
        // Non-2xx responses report the raw HTTP status as the code and the error body text as the
        // message; for example, a 500 gives code "500".
        if(response.errorBody() != null) {
            String errorMsg;
            try {
                // Reading consumes the error body, so it can be read only once.
                errorMsg = response.errorBody().string();
            } catch (IOException e) {
                errorMsg = "未知异常";
            }
            onFailure(ErrorType.ERROR_TYPE_HTTP, String.valueOf(response.raw().code()), errorMsg);
        } else {
            // Code -1 covers both a successful status with no body and an error with no error
            // body.
            onFailure(ErrorType.ERROR_TYPE_HTTP, RESPONSE_CODE_FAILED, "未知异常");
        }
    }

    @Override
    public final void onFailure(Call<CommonResponse<T>> call, Throwable throwable) {
        if(isInvalid()) {
            return;
        }

        LogUtils.logError("HttpLog", "请求失败：" + throwable.getMessage());
        // Offline status is checked before the exception type, so a timeout while offline still
        // reports -2 rather than -3.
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

}
