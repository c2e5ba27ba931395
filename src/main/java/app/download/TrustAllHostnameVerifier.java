/*
 * Accepts a hostname only when it is non-null and the platform's default HttpsURLConnection
 * verifier accepts it for the session, putting a null check in front of standard hostname
 * checking.
 */
package app.download;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(final String hostname,
                                final SSLSession session) {
        return hostname != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
