/*
 * Retrofit interface for tracking uploads; the full URL is passed on each call, so the client's
 * base URL does not apply.
 */
package com.fs.lib_common.network;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AppApiService {

    String BYT_URL_TRACK = "https://point.app.example/webtrack/event/newUpload";

    @POST
    Call<CommonResponse<Object>> track(@Url String url, @Body RequestBody requestBody);
}
