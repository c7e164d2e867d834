package com.fs.lib_common.network;

import com.fs.lib_common.network.util.RetrofitUtils;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * <p>描  述：网络请求管理类
 */
public class CommonApiRequest {
    /**
     * Each instance fills only one field. The no-arg constructor sets retrofit, the userId
     * constructor sets userRetrofit, and the other stays null.
     */
    private Retrofit retrofit;
    private Retrofit userRetrofit;
    private static CommonApiRequest sInstance;
    private static CommonApiRequest sUserInstance;

    private CommonApiRequest() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonApiConfig.getBaseUrl());
        builder.converterFactories().add(GsonConverterFactory.create());
        builder.client(RetrofitUtils.getOkHttpClient());
        retrofit = builder.build();
    }

    public static CommonApiRequest getInstance() {
        if(sInstance == null) {
            sInstance = new CommonApiRequest();
        }
        return sInstance;
    }

    /**
     * The first userId wins. Later calls with another userId get the instance built for the first
     * one.
     */
    public static CommonApiRequest getUserInstance(String userId) {
        if(sUserInstance == null) {
            sUserInstance = new CommonApiRequest(userId);
        }
        return sUserInstance;
    }

    /**
     * Null on the instance returned by getUserInstance.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    public Retrofit getUserRetrofit() {
        return userRetrofit;
    }

    private CommonApiRequest(String userId) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonApiConfig.getBaseUrl());
        builder.converterFactories().add(GsonConverterFactory.create());
        builder.client(RetrofitUtils.getUserOkHttpClient(userId));
        userRetrofit = builder.build();
    }
}
