package com.fs.lib_common.network.download;

/**
 * Receives the cumulative percentage after each read that is not end of stream.
 */
public interface DownloadListener {

    /**
     * Callback for download progress in percent
     */
    void onProgress(int progress);
}
