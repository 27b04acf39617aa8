/*
 * A KeyValuePair of two non-null strings, printed by toString as Image.
 */
package app.order3

import app.model3.KeyValuePair

data class ImageKeyValuePair(
    override val key: String,
    override val value: String
) : KeyValuePair {

    override fun toString(): String = "Image(key=$key, value=$value)"
}
