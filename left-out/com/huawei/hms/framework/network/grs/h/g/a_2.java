// Not built: Huawei HMS GRS (server routing) SDK internals, its TLS verifier and socket factory over the SDK's GrsApp and secure-SSL classes, which are not served; nothing in the app names it.
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import securessl.SecureSslSocketFactory;
import securessl.SecureTrustManager;

import verifier.GrsHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Supplies the hostname verifier and TLS socket factory for GRS requests. The trust store is read
 * from a brand-prefixed "grs_sp.bks" asset.
 */
public class a_2 {

    /**
     * One shared verifier instance is returned to every caller.
     */
    private static final HostnameVerifier a = new GrsHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            InputStream asset = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            SecureTrustManager trustManager = new SecureTrustManager(asset);
            return new SecureSslSocketFactory(trustManager);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any failure to load the store or initialise TLS ends in an AssertionError, so
            // callers never receive null.
            throw new AssertionError(e);
        }
    }
}
