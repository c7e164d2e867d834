package com.fs.lib_common.network;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RRetrofit {

    /**
     * Shared by every instance and all three getters, keyed by the service's simple class name
     * (user services also by their token).
     */
    private static Map<String, Object> _caches = Collections.synchronizedMap(new HashMap<>());

    /**
     * Returns null when service is null. Otherwise it returns the cached proxy, creating and
     * caching one on first use.
     */
    public <T> T getApiService(Class<T> service) {
        if (service == null) {
            return null;
        }

        final String name = service.getSimpleName();
        T obj = (T) _caches.get(service.getSimpleName());
        if (obj == null) {
            NetProxy proxy = new NetProxy(CommonApiRxRequest.getInstance().getRetrofit());
            obj = (T) proxy.getProxy(service);
            _caches.put(name, obj);
        }

        return obj;

    }

    /**
     * Proxies are cached per simple name and userToken, apart from the other getters' entries.
     */
    public <T> T getApiUserService(Class<T> service,String userToken) {
        if (service == null) {
            return null;
        }

        final String name = "user:" + service.getSimpleName() + ":" + userToken;
        T obj = (T) _caches.get(name);
        if (obj == null) {
            NetProxy proxy = new NetProxy(CommonApiRxRequest.getUserInstance(userToken).getUserRetrofit());
            obj = (T) proxy.getProxy(service);
            _caches.put(name, obj);
        }

        return obj;

    }

    /**
     * Uses the download request's Retrofit, but shares the cache and its keys with
     * getApiService.
     */
    public <T> T getDownLoadService(Class<T> download) {
        if (download == null) {
            return null;
        }

        final String name = download.getSimpleName();
        T obj = (T) _caches.get(download.getSimpleName());
        if (obj == null) {
            NetDownloadProxy proxy = new NetDownloadProxy(CommonApiRxDownloadRequest.getInstance().getRetrofit());
            obj = (T) proxy.getProxy(download);
            _caches.put(name, obj);
        }

        return obj;
    }

    public HttpParam getTransBody() {
        return new HttpParam();
    }


}
