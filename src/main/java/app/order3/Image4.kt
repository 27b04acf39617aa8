/*
 * Holds a key and string value as a KeyValuePair, and toString labels it Image.
 */
package app.order3

import app.model3.KeyValuePair

data class Image4(override val key: String, override val value: String) : KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
