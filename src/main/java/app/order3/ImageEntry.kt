package app.order3

import app.model3.KeyValuePair

/**
 * Holds a key/value string pair for KeyValuePair; toString labels it Image.
 */
data class ImageEntry(
    override val key: String,
    override val value: String,
) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
