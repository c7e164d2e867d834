package com.fs.lib_common.network.download;

import java.io.IOException;
import java.util.logging.Logger;

import l.h0;
import l.x;

import m.f_2;
import m.h_2;
import m.j_2;
import m.o_2;
import m.s;
import m.w;

public class DownloadResponseBody extends h0 {

    private static final String TAG = "DownloadResponseBody";
    private h0 responseBody;
    private h_2 bufferedSource;
    private DownloadListener downloadListener;

    public DownloadResponseBody(h0 responseBody, DownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }

    @Override
    public x contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public h_2 source() {
        // The source is wrapped once and cached, so repeated calls share one stream and one
        // running total.
        if (bufferedSource == null) {
            w source = source(responseBody.source());
            Logger logger = o_2.a_4;
            bufferedSource = new s(source);
        }
        return bufferedSource;
    }

    private w source(w source) {

        return new j_2(source) {
            // This total accumulates across every read on this wrapper.
            public long totalBytesRead = 0L;

            @Override
            public long read(f_2 sink, long byteCount) throws IOException {
                long byteRead = super.read(sink, byteCount);
                // The end-of-stream value of -1 is skipped so the total never shrinks.
                totalBytesRead += byteRead != -1 ? byteRead : 0;
                if (downloadListener != null && byteRead != -1) {
                    // Multiply before dividing to keep integer precision; for example, 512 of 2048
                    // bytes reports 25.
                    downloadListener.onProgress((int) (totalBytesRead * 100 / responseBody.contentLength()));
                }
                return byteRead;
            }
        };
    }
}
