package com.fs.lib_common.network;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.RequestBody;

public class RequestBodyUtils {
    /**
     * Each body is the Gson JSON of its argument, passed to RequestBody.create with null first.
     */
    public static RequestBody createRequestBody(CommonParams commonParams) {
        return RequestBody.create(null,new Gson().toJson(commonParams));
    }
    public static RequestBody createRequestBodyWithMap(Map map) {
        return RequestBody.create(null, new Gson().toJson(map));
    }

    public static RequestBody createRequestBody(CommonBean commonBean) {
        return RequestBody.create(null,new Gson().toJson(commonBean));
    }
}
