/*
 * Key/value pair shaped like Image2, yet a separate type, so the two never compare equal.
 */
package app.order3

import app.model3.KeyValuePair

data class StorefrontImageUrl(
    override val key: String,
    override val value: String
) : KeyValuePair {
    override fun toString(): String = "StorefrontImageUrl(key=$key, value=$value)"
}
