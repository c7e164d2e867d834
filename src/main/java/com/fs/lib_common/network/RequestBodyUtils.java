package com.fs.lib_common.network;

import com.fs.lib_common.network.bean.CommonBean;
import com.google.gson.Gson;

import java.util.Map;

import l.f0;

public class RequestBodyUtils {
    /**
     * Each body is the Gson JSON of its argument, passed to f0.c with null first.
     */
    public static f0 createRequestBody(CommonParams commonParams) {
        return f0.c(null,new Gson().toJson(commonParams));
    }
    public static f0 createRequestBodyWithMap(Map map) {
        return f0.c(null, new Gson().toJson(map));
    }

    public static f0 createRequestBody(CommonBean commonBean) {
        return f0.c(null,new Gson().toJson(commonBean));
    }
}
