/*
 * JDK dynamic proxy over a Retrofit service whose methods return Observables. Each call is
 * forwarded to the Retrofit implementation, then set to subscribe on the IO scheduler and deliver
 * on the Android main thread.
 */
package com.fs.lib_common.network;

import app.util3.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

/**
 * <p>描  述：RxJava2动态代理类
 */
public class NetProxy implements InvocationHandler {

    private final static String TAG = "NetProxy";

    /**
     * Shared by every proxy from this handler: each getProxy call replaces it, so earlier proxies
     * then forward to the newest service.
     */
    private Object target;
    private Retrofit retrofit;

    public NetProxy(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    public <T> T getProxy(Class<T> clazz) {
        this.target = retrofit.create(clazz);
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // The mapping passes every item through unchanged. If the invocation or cast throws,
            // the method is invoked again and its raw result is returned without scheduling.
            Observable<Object> observable = (Observable<Object>) method.invoke(target, args);
            return observable.map(new Function<Object, Object>() {
                @Override
                public Object apply(Object response) {
                    if(response instanceof CommonResponse) {
                    }
                    return response;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } catch(Exception e) {
            e.printStackTrace();
            LogUtils.logDebug(TAG, "invoke error");
            return method.invoke(target, args);
        }
    }
}
