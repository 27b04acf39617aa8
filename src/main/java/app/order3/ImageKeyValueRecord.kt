/*
 * Immutable key and value pair; toString prints it as Image(key, value).
 */
package app.order3

import app.model3.KeyValuePair

data class ImageKeyValueRecord(
    override val key: String,
    override val value: String
) : KeyValuePair {

    override fun toString(): String = "Image(key=$key, value=$value)"
}
