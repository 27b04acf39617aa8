/*
 * Key and value pair implementing KeyValuePair, printed under the name CdnImage.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage11(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
