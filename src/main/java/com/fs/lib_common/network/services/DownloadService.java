/*
 * Declares one call that returns a PDF download as a raw OkHttp ResponseBody.
 */
package com.fs.lib_common.network.services;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 下载网络接口服务
 */
public interface DownloadService {

    Observable<ResponseBody> downloadPDF(String range);
}
