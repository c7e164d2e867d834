/*
 * Same two-holder layout as CommonApiRequest, with an RxJava2 call adapter added next to the Gson
 * converter so service methods can return Observables. The shared holder uses the plain OkHttp
 * client, and the per-user holder uses the client RetrofitUtils builds for the given id. Each
 * holder reads the base URL once, when it is built.
 */
package com.fs.lib_common.network;

import com.fs.lib_common.network.util.RetrofitUtils;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <p>描  述：RxJava2网络请求管理类
 */
public class CommonApiRxRequest {
    private Retrofit retrofit;
    private Retrofit userRetrofit;
    private static CommonApiRxRequest sInstance;
    private static CommonApiRxRequest sUserInstance;
    private static String sUserId;

    private CommonApiRxRequest() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonApiConfig.getBaseUrl());
        builder.converterFactories().add(GsonConverterFactory.create());
        builder.callAdapterFactories().add(RxJava2CallAdapterFactory.create());
        builder.client(RetrofitUtils.getOkHttpClient());
        retrofit = builder.build();
    }

    public static CommonApiRxRequest getInstance() {
        if(sInstance == null) {
            sInstance = new CommonApiRxRequest();
        }
        return sInstance;
    }

    /**
     * The instance is cached per userId. A call with another userId rebuilds the instance for that
     * user.
     */
    public static CommonApiRxRequest getUserInstance(String userId) {
        // Compares ids with null handled: switching from "a" to "b", or from "a" to null, builds a
        // fresh holder and drops the old one, while repeating the same id returns the cached
        // holder.
        if(sUserInstance == null || (userId == null ? sUserId != null : !userId.equals(sUserId))) {
            sUserInstance = new CommonApiRxRequest(userId);
            sUserId = userId;
        }
        return sUserInstance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Set only on the holder from getUserInstance; getRetrofit on that holder returns null.
     */
    public Retrofit getUserRetrofit() {
        return userRetrofit;
    }

    private CommonApiRxRequest(String userId) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonApiConfig.getBaseUrl());
        builder.converterFactories().add(GsonConverterFactory.create());
        builder.callAdapterFactories().add(RxJava2CallAdapterFactory.create());
        builder.client(RetrofitUtils.getUserOkHttpClient(userId));
        userRetrofit = builder.build();
    }
}
