/*
 * Wraps an OkHttp response body so that reading its content reports download progress as a
 * percentage to a DownloadListener. Media type and length are passed through to the wrapped body.
 * source() wraps the original source once in a counting ForwardingSource and caches the buffered
 * result, so every read goes through the same byte counter.
 */
package com.fs.lib_common.network.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadResponseBody extends ResponseBody {

    private static final String TAG = "DownloadResponseBody";
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private DownloadListener downloadListener;

    public DownloadResponseBody(ResponseBody responseBody, DownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching means the original source is wrapped only once; a fresh wrapper would start
        // counting again from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {

        return new ForwardingSource(source) {
            // Running total of bytes read across all read calls on this wrapper.
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long byteRead = super.read(sink, byteCount);
                // A return of -1 means end of stream and is not added to the total.
                totalBytesRead += byteRead != -1 ? byteRead : 0;
                // No progress is reported when the length is unknown (-1) or zero, which also
                // avoids dividing by zero.
                if (downloadListener != null && byteRead != -1 && responseBody.contentLength() > 0) {
                    // Multiplying before dividing keeps an integer percentage; for example, 2500
                    // of 10000 bytes gives 2500*100/10000 = 25.
                    downloadListener.onProgress((int) (totalBytesRead * 100 / responseBody.contentLength()));
                }
                return byteRead;
            }
        };
    }
}
