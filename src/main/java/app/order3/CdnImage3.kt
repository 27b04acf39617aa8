/*
 * Image key and value pair for KeyValuePair users; toString prints it as CdnImage.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage3(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
