/*
 * Holds one key and value pair exposed through KeyValuePair, and prints it as Image.
 */
package app.order3

import app.model3.KeyValuePair

data class Image8(override val key: String, override val value: String) :
    KeyValuePair {
    override fun toString(): String = "Image(key=$key, value=$value)"
}
