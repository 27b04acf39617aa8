/*
 * Key and value strings for an image, read through KeyValuePair.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage7(
    override val key: String, override val value: String
) : KeyValuePair {
    override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
