/*
 * Sends each OkHttp logging-interceptor line to LogUtils.logInfo under the HttpLog tag through one
 * shared instance.
 */
package app.net.interceptor;

import app.util3.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogSink implements HttpLoggingInterceptor.Logger {
    public static final HttpLogSink instance = new HttpLogSink();

    @Override
    public final void log(String message) {
        LogUtils.logInfo("HttpLog -> ", message);
    }
}
