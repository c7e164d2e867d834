package com.fs.lib_common.network.services;

import h.b.l_2;

import l.h0;

/**
 * 下载网络接口服务
 */
public interface DownloadService {

    /**
     * Returns the raw response body rather than the CommonResponse wrapper.
     */
    l_2<h0> downloadPDF(String range);
}
