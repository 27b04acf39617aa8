/*
 * Holds an image as a KeyValuePair key and value, which toString prints under the label Image.
 */
package app.order3

import app.model3.KeyValuePair

data class ImageEntry2(
    override val key: String,
    override val value: String,
) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
