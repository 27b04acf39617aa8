/*
 * Holds one key and value pair exposed through KeyValuePair, and prints it as CdnImage.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImageKeyValue(override val key: String, override val value: String) :
    KeyValuePair {
    override fun toString(): String = "CdnImage(key=$key, value=$value)"
}
