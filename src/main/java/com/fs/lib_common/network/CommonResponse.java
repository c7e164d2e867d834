/*
 * Generic response envelope read by the callbacks. isSuccess requires both code "200" and success
 * true, so code "200" with success false counts as a failure.
 */
package com.fs.lib_common.network;

import java.io.Serializable;

/**
 * <p>描  述：网络请求响应基类
 */
public class CommonResponse<T> implements Serializable {
    public String code;
    public String message;
    public boolean success;
    public T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return message;
    }

    public boolean isSuccess() {
        return code.equals("200") && success;
    }
}
