/*
 * An immutable key and value pair; equality also checks the class, so it never equals an Image11.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage9(
        override val key: String,
        override val value: String
) : KeyValuePair {
    override fun toString(): String {
        return "CdnImage(key=$key, value=$value)"
    }
}
