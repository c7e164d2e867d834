/*
 * Lazily created singleton that sends tracking events. The Retrofit service is created on first
 * use from the shared CommonApiRequest client. track then posts the params as a request body to
 * the URL that EnvironmentManager derives from the built-in tracking address, and reports the
 * outcome through the given callback.
 */
package com.fs.lib_common.network;

import app.common.base.config.EnvironmentManager;

import com.fs.lib_common.network.params.GetTrackCommonParam;

public class AppApiRequest {

    public static final int PAGE_SIZE = 10;

    private AppApiService apiService;
    private static AppApiRequest sInstance;

    private AppApiService getApiService() {
        if(apiService == null) {
            apiService = CommonApiRequest.getInstance().getRetrofit().create(AppApiService.class);
        }
        return apiService;
    }

    public static AppApiRequest getInstance() {
        if(sInstance == null) {
            sInstance = new AppApiRequest();
        }
        return sInstance;
    }

    /**
     * 数据埋点
     *
     * @param params 请求参数
     */
    public void track(GetTrackCommonParam params, CommonCallback<Object> callback) {
        getApiService().track(EnvironmentManager.getInstance().getTrackUrl(AppApiService.BYT_URL_TRACK), RequestBodyUtils.createRequestBody(params)).enqueue(callback);
    }

}
