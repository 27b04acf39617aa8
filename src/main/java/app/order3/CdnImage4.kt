/*
 * Holds one CDN image entry as a key and value string pair.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage4(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString() = "CdnImage(key=$key, value=$value)"
}
