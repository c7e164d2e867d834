/*
 * Builds a TLS context whose only trust manager is the first one from the platform's default
 * TrustManagerFactory, then returns that manager and the context's socket factory through the two
 * arrays. Any failure is rethrown as an unchecked IllegalStateException.
 */
package com.fs.lib_common.network;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Fills slot 0 of each array with a socket factory and the platform's default trust manager.
 */
public class SSLCertificatesInit {
    public static void init(SSLSocketFactory[] factory, X509TrustManager[] trustManager) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            trustManager[0] = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager[0]}, null);
            factory[0] = context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
