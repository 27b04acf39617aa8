/*
 * Prints exactly like an Image14 with the same fields, yet never equals one.
 */
package app.order3

import app.model3.KeyValuePair

data class KeyValueImage(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
