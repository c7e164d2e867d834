package com.fs.lib_common.network.http;

import com.fs.lib_common.network.ErrorType;

import retrofit2.HttpException;

/**
 * Turns a request error into a ResponseThrowable: an HTTP error keeps its status code, any other
 * error gets ERROR_TYPE_EXCEPTION.
 */
public class ExceptionHandle {
    public static ResponseThrowable handleException(Throwable throwable) {
        ResponseThrowable error;
        if (throwable instanceof HttpException) {
            error = new ResponseThrowable(throwable, ((HttpException) throwable).code());
        } else {
            error = new ResponseThrowable(throwable, ErrorType.ERROR_TYPE_EXCEPTION);
        }
        error.message = throwable.getMessage();
        return error;
    }
}
