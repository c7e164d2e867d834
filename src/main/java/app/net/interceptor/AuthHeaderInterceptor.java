package app.net.interceptor;

import com.fs.lib_common.network.CommonApiConfig;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.LogUtils;

import java.io.IOException;

import l.b0;
import l.g0;
import l.j0.h.f_2;
import l.w;

public final class AuthHeaderInterceptor implements w {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    /**
     * Adds JSON content type, charset, the current token and the environment as x-ca-stage to
     * every request.
     */
    @Override
    public final g0 intercept(w.a chain) throws IOException {
        f_2 realChain = (f_2) chain;
        b0 source = realChain.e;
        // The token is masked in the log.
        LogUtils.logInfo("HttpLog -> ", "token : ***");
        LogUtils.logInfo("HttpLog -> ", "x-ca-stage : " + CommonApiConfig.getEnvType());
        b0.a builder = new b0.a(source);
        builder.c.a("content-type", "application/json");
        builder.c.a("charset", "UTF-8");
        // Read on each request, so a changed token applies to the next call.
        String token = AppHelper.getToken(BaseApplication.getInstance());
        builder.c.a("token", token);
        String env = CommonApiConfig.getEnvType();
        builder.c.a("x-ca-stage", env);
        return realChain.b(builder.a(), realChain.b, realChain.c);
    }
}
