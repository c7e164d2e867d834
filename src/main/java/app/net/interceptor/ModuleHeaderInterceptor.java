/*
 * OkHttp interceptor that adds the same headers as AuthHeaderInterceptor plus a moduleid header
 * carrying the value given at construction. Token and environment are read afresh on each request,
 * so a new login or stage switch reaches the next call. Only the module id is fixed per instance.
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

public final class ModuleHeaderInterceptor implements Interceptor {
    public final String moduleId;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String moduleId = this.moduleId;
        Request source = chain.request();
        // Only a masked placeholder is logged for the token; the real value goes only into the
        // header below.
        LogUtils.logInfo("HttpLog -> ", "token : ***");
        LogUtils.logInfo("HttpLog -> ", "x-ca-stage : " + CommonApiConfig.getEnvType());
        Request.Builder builder = source.newBuilder();
        builder.addHeader("content-type", "application/json");
        builder.addHeader("charset", "UTF-8");
        builder.addHeader("moduleid", moduleId);
        String token = AppHelper.getToken(BaseApplication.getInstance());
        builder.addHeader("token", token);
        String env = CommonApiConfig.getEnvType();
        builder.addHeader("x-ca-stage", env);
        return chain.proceed(builder.build());
    }

    public ModuleHeaderInterceptor(String moduleId) {
        this.moduleId = moduleId;
    }
}
