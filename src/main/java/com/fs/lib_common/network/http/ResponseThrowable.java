/*
 * Exception carrying a request failure's cause plus a numeric code; the constructor leaves the
 * message field unset.
 */
package com.fs.lib_common.network.http;

/**
 * 请求异常类
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
