/*
 * Key and value pair implementing KeyValuePair, printed under the name Image.
 */
package app.order3

import app.model3.KeyValuePair

data class Image14(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
