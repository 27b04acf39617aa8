/*
 * Image key and value pair for KeyValuePair users; toString labels it Image.
 */
package app.order3

import app.model3.KeyValuePair

data class Image5(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
