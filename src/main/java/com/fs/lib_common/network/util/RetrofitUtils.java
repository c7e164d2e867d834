/*
 * Builds OkHttp clients for the network layer, and each call creates a new client. Both methods
 * set up the same chain: one header interceptor, a body-level logging interceptor, TLS from
 * SSLCertificatesInit, no automatic retry, and 5 second connect and read timeouts. getOkHttpClient
 * uses the shared AuthHeaderInterceptor.INSTANCE and logs to HttpLogSinkAlt. getUserOkHttpClient
 * instead builds a ModuleHeaderInterceptor for the given moduleId and logs to HttpLogSink.
 */
package com.fs.lib_common.network.util;

import com.fs.lib_common.network.SSLCertificatesInit;

import app.net.interceptor.AuthHeaderInterceptor;
import app.net.interceptor.HttpLogSink;
import app.net.interceptor.ModuleHeaderInterceptor;
import app.net.interceptor.HttpLogSinkAlt;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitUtils {
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connection failures go straight to the caller instead of being retried by OkHttp.
        clientBuilder.retryOnConnectionFailure(false);
        clientBuilder.addInterceptor(AuthHeaderInterceptor.INSTANCE);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(HttpLogSinkAlt.instance);
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        httpLoggingInterceptor.setLevel(level);
        // This is added after the header interceptor, so it logs the request as that interceptor
        // passes it on; BODY level records headers and full bodies.
        clientBuilder.addInterceptor(httpLoggingInterceptor);

        SSLSocketFactory[] factory = new SSLSocketFactory[1];
        X509TrustManager[] trustManager = new X509TrustManager[1];
        // init must fill slot 0 of each one-element array, because both slots go straight to
        // sslSocketFactory below.
        SSLCertificatesInit.init(factory,trustManager);

        clientBuilder.sslSocketFactory(factory[0],trustManager[0]);
        clientBuilder.connectTimeout(5, TimeUnit.SECONDS);
        clientBuilder.readTimeout(5, TimeUnit.SECONDS);
        OkHttpClient mOkHttpClient = clientBuilder.build();
        return mOkHttpClient;

    }

    /**
     * 登录后用户的okhttp
     * @return okhttp
     */
    public static OkHttpClient getUserOkHttpClient(String moduleId) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.retryOnConnectionFailure(false);
        // A new interceptor is created on every call and holds the moduleId passed in here.
        clientBuilder.addInterceptor(new ModuleHeaderInterceptor(moduleId));
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(HttpLogSink.instance);
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        httpLoggingInterceptor.setLevel(level);
        clientBuilder.addInterceptor(httpLoggingInterceptor);

        SSLSocketFactory[] factory = new SSLSocketFactory[1];
        X509TrustManager[] trustManager = new X509TrustManager[1];
        SSLCertificatesInit.init(factory,trustManager);

        clientBuilder.sslSocketFactory(factory[0],trustManager[0]);
        clientBuilder.connectTimeout(5, TimeUnit.SECONDS);
        clientBuilder.readTimeout(5, TimeUnit.SECONDS);
        OkHttpClient mOkHttpClient = clientBuilder.build();
        return mOkHttpClient;
    }
}
