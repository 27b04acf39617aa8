/*
 * Holds one key and value pair of strings that implements SanitationCertificateFields.
 */
package app.model4

import app.model.SanitationCertificateFields

data class SanitationCertificateUrlList(
    override val key: String,
    override val value: String
) : SanitationCertificateFields
