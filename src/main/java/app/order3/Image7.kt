/*
 * Holds a key-value pair used as an image entry and prints under the name Image.
 */
package app.order3

import app.model3.KeyValuePair

data class Image7(
    override val key: String,
    override val value: String,
) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
