/*
 * Retrofit endpoint that streams a raw response body from any absolute URL.
 */
package com.fs.lib_common.network.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadProvider {

    @Streaming
    @GET
    Observable<ResponseBody> downloadPDF(@Url String url);
}
