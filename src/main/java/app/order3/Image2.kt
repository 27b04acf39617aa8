/*
 * Image key/value pair; toString labels it Image, not Image2.
 */
package app.order3

import app.model3.KeyValuePair

data class Image2(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
