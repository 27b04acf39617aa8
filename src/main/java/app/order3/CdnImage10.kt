/*
 * Pairs a key with a value as a KeyValuePair. hashCode is the key's hash times 31 plus the value's
 * hash, so key "a" (97) and value "b" (98) give 97*31+98 = 3105.
 */
package app.order3

import app.model3.KeyValuePair
import app.ui6.HashUtils

class CdnImage10(
    override val key: String,
    override val value: String,
) : KeyValuePair {


    override fun equals(other: Any?): Boolean {
        return this === other || (other is CdnImage10 &&
                key == other.key &&
                value == other.value)
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String =
        HashUtils.concat("CdnImage(key=", key, ", value=", value, ")")
}
