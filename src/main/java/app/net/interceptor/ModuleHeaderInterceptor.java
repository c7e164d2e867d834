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

/**
 * Same headers as AuthHeaderInterceptor, plus a moduleid header fixed at construction.
 */
public final class ModuleHeaderInterceptor implements w {
    public final String moduleId;

    @Override
    public final g0 intercept(w.a chain) throws IOException {
        String moduleId = this.moduleId;
        f_2 realChain = (f_2) chain;
        b0 source = realChain.e;
        LogUtils.logInfo("HttpLog -> ", "token : ***");
        LogUtils.logInfo("HttpLog -> ", "x-ca-stage : " + CommonApiConfig.getEnvType());
        b0.a builder = new b0.a(source);
        builder.c.a("content-type", "application/json");
        builder.c.a("charset", "UTF-8");
        builder.c.a("moduleid", moduleId);
        // Read on each request, not cached in the instance.
        String token = AppHelper.getToken(BaseApplication.getInstance());
        builder.c.a("token", token);
        String env = CommonApiConfig.getEnvType();
        builder.c.a("x-ca-stage", env);
        return realChain.b(builder.a(), realChain.b, realChain.c);
    }

    public ModuleHeaderInterceptor(String moduleId) {
        this.moduleId = moduleId;
    }
}
