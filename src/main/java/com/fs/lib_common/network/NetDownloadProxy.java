/*
 * Wraps a Retrofit service in a JDK dynamic proxy. Each call is forwarded to the Retrofit
 * implementation and its Observable is returned unchanged, leaving threading to the caller.
 * getProxy must run before any proxied call because it creates the target. Each later getProxy
 * call replaces that target for every proxy from this handler.
 */
package com.fs.lib_common.network;

import app.util3.LogUtils;

import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

/**
 * <p>描  述：RxJava2下载动态代理类
 */
public class NetDownloadProxy implements InvocationHandler {

    private static final String TAG = "NetDownloadProxy";

    public NetDownloadProxy(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    private Object target;
    private Retrofit retrofit;

    @SuppressWarnings("unchecked")
    public <T> T getProxy(Class<T> clazz) {
        this.target = retrofit.create(clazz);
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Observable<?> observable = (Observable<?>) method.invoke(target, args);
            return observable;
        } catch(Exception e) {
            e.printStackTrace();
            LogUtils.logDebug(TAG, "invoke error");
            return method.invoke(target, args);
        }
    }
}
