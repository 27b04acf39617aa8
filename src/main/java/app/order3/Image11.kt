/*
 * Same shape as CdnImage9, but a separate type whose toString prints the Image label.
 */
package app.order3

import app.model3.KeyValuePair

data class Image11(
        override val key: String,
        override val value: String
) : KeyValuePair {
    override fun toString(): String {
        return "Image(key=$key, value=$value)"
    }
}
