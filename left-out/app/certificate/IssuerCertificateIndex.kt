// Not built: OkHttp's trust root index (issuer lookup by subject) under an app name; nothing in the app uses it; see README "Left out".
package app.certificate

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Indexes CA certificates by subject name, then finds a certificate's issuer: the first
 * certificate under its issuer name whose public key verifies its signature.
 */
class IssuerCertificateIndex(vararg caCerts: X509Certificate) : AddressRemarkConfig {
    private val certificatesBySubject: MutableMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()

    init {
        for (certificate in caCerts) {
            // Subjects map to insertion-ordered sets, so shared subjects keep all their
            // certificates and duplicates are stored once.
            certificatesBySubject.getOrPut(certificate.subjectX500Principal) {
                LinkedHashSet()
            }.add(certificate)
        }
    }

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal
        val sameSubject = certificatesBySubject[issuer] ?: return null
        return sameSubject.firstOrNull {
            try {
                // Any verify exception means not this issuer; if none verifies, the result is
                // null.
                certificate.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality ignores the order certificates were passed in.
        return other === this || other is IssuerCertificateIndex && other.certificatesBySubject == certificatesBySubject
    }

    override fun hashCode(): Int {
        return certificatesBySubject.hashCode()
    }
}
