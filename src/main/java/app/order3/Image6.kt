/*
 * Holds one image entry as a key and value string pair.
 */
package app.order3

import app.model3.KeyValuePair

data class Image6(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString() = "Image(key=$key, value=$value)"
}
