/*
 * Same behaviour as HttpLogSink: each logging-interceptor message goes to LogUtils.logInfo with
 * the HttpLog tag.
 */
package app.net.interceptor;

import app.util3.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogSinkAlt implements HttpLoggingInterceptor.Logger {
    public static final HttpLogSinkAlt instance = new HttpLogSinkAlt();

    @Override
    public final void log(String message) {
        LogUtils.logInfo("HttpLog -> ", message);
    }
}
