/*
 * Lazily created singleton Retrofit with an RxJava2 call adapter and its own OkHttp client for
 * downloads. It adds no converter, so service methods rely on Retrofit's built-in body types such
 * as ResponseBody. Its client does not come from RetrofitUtils; it sets only a response
 * interceptor, retry on connection failure and a 15-second connect timeout.
 */
package com.fs.lib_common.network;

import com.fs.lib_common.network.download.DownloadResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <p>描  述：RxJava2下载网络请求管理类
 */
public class CommonApiRxDownloadRequest {

    private Retrofit retrofit;
    private static CommonApiRxDownloadRequest sInstance;

    private CommonApiRxDownloadRequest() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // Every response body, error bodies included, is wrapped in DownloadResponseBody
                // before Retrofit sees it; the second argument is passed as null.
                Response originalResponse = chain.proceed(request);
                //包装响应体并返回
                return originalResponse.newBuilder()
                        .body(new DownloadResponseBody(originalResponse.body(), null))
                        .build();
            }
        });
        httpClientBuilder.retryOnConnectionFailure(true);
        httpClientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = httpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Uses the same base URL as the other request classes, read once here at construction.
        retrofitBuilder.baseUrl(CommonApiConfig.getBaseUrl());
        retrofitBuilder.callAdapterFactories().add(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(okHttpClient);
        retrofit = retrofitBuilder.build();
    }

    public static CommonApiRxDownloadRequest getInstance() {
        if(sInstance == null) {
            sInstance = new CommonApiRxDownloadRequest();
        }
        return sInstance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
