/*
 * Streams a PDF download as a raw ResponseBody through the download-specific Retrofit service,
 * wrapped in the shared compose step.
 */
package com.fs.lib_common.network.impl;

import com.fs.lib_common.network.ObservableHttpManager;
import com.fs.lib_common.network.RRetrofit;
import com.fs.lib_common.network.api.DownloadProvider;
import com.fs.lib_common.network.services.DownloadService;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class DownloadServiceImpl extends RRetrofit implements DownloadService {
    @Override
    public Observable<ResponseBody> downloadPDF(String docModel) {
        // The result is not wrapped in CommonResponse, so the caller reads the bytes from the
        // ResponseBody itself.
        return ObservableHttpManager.getComposeObservable(getDownLoadService(DownloadProvider.class).downloadPDF(docModel));
    }
}
