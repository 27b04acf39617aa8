/*
 * Key and string value exposed through KeyValuePair.
 */
package app.order3

import app.model3.KeyValuePair

data class SanitationCertificateUrl(
    override val key: String,
    override val value: String
) : KeyValuePair
