/*
 * Key and value strings for KeyValuePair; toString labels them as Image.
 */
package app.order3

import app.model3.KeyValuePair

data class ImageKeyValueEntry(
    override val key: String,
    override val value: String
) : KeyValuePair {

    override fun toString(): String = "Image(key=$key, value=$value)"
}
