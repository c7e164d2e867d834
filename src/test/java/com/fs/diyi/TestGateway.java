package com.fs.diyi;

import android.content.Context;

import app.base.AppHelper;
import gateway.GatewayServer;

/**
 * One gateway stand-in for the whole test run, on a free loopback port; the app reaches it through
 * the base-URL setting (system property diyi.gateway.url), set before the application starts.
 */
public final class TestGateway {
    private static GatewayServer server;

    public static synchronized GatewayServer get() {
        if (server == null) {
            try {
                server = new GatewayServer(0).start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("diyi.gateway.url", server.getBaseUrl());
            System.setProperty("diyi.track.url", server.getBaseUrl() + "webtrack/event/newUpload");
            // Retrofit hands results to the main thread only on Dalvik, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
        }
        return server;
    }

    /** The stand-in back at its seed, for a test class that must not see the writes of the ones before it. */
    public static GatewayServer fresh() {
        try {
            get().reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Starts past the login screen: a session for a seeded employee, stored as the app stores a login. */
    public static void signIn(Context context, String empCode) {
        String[] session = get().signIn(empCode);
        AppHelper.saveLoginInfo(context, session[0], session[1], session[2]);
    }

    private TestGateway() {
    }
}
