/*
 * Holds two lazily created Retrofit holders that use Gson conversion. One is shared and runs on
 * the plain OkHttp client; the other is built for a user id and runs on the client RetrofitUtils
 * makes for that id. Each holder reads the base URL only once, when it is built.
 */
package com.fs.lib_common.network;

import com.fs.lib_common.network.util.RetrofitUtils;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * <p>描  述：网络请求管理类
 */
public class CommonApiRequest {
    private Retrofit retrofit;
    private Retrofit userRetrofit;
    private static CommonApiRequest sInstance;
    private static CommonApiRequest sUserInstance;
    private static String sUserId;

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
     * Later calls with another userId get a new instance built for that userId.
     */
    public static CommonApiRequest getUserInstance(String userId) {
        // Equal ids, including two nulls, reuse the cached holder; for example, a cached "a"
        // followed by null rebuilds it, while null followed by null does not.
        if(sUserInstance == null || (userId == null ? sUserId != null : !userId.equals(sUserId))) {
            sUserInstance = new CommonApiRequest(userId);
            sUserId = userId;
        }
        return sUserInstance;
    }

    /**
     * Returns null on the per-user holder, which sets only userRetrofit; likewise, getUserRetrofit
     * returns null on the shared holder.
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
