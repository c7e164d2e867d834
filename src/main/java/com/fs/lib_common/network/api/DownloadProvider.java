package com.fs.lib_common.network.api;

import h.b.l_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadProvider {

    @Streaming
    @GET
    l_2<ResponseBody> downloadPDF(@Url String url);
}
