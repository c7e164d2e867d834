/*
 * OkHttp interceptor that adds headers to each outgoing request and then passes the rebuilt
 * request on. The headers are a JSON content-type, a charset, the stored login token and the
 * environment stage. The single INSTANCE holds no state of its own.
 */
package app.net.interceptor;

import com.fs.lib_common.network.CommonApiConfig;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request source = chain.request();
        LogUtils.logInfo("HttpLog -> ", "token : ***");
        LogUtils.logInfo("HttpLog -> ", "x-ca-stage : " + CommonApiConfig.getEnvType());
        Request.Builder builder = source.newBuilder();
        builder.addHeader("content-type", "application/json");
        builder.addHeader("charset", "UTF-8");
        String token = AppHelper.getToken(BaseApplication.getInstance());
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        builder.addHeader("token", token);
        String env = CommonApiConfig.getEnvType();
        builder.addHeader("x-ca-stage", env);
        return chain.proceed(builder.build());
    }
}
