/*
 * Passes each check to HttpsURLConnection's default verifier.
 */
package app.net.coroutines;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Uses the platform's default hostname check.
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        // Fetched on every call, so a later setDefaultHostnameVerifier change applies here as
        // well.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
