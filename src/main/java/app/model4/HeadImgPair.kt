/*
 * Immutable key and value string pair that implements CdnImageEntry. It is compared and hashed
 * over both strings, key first, with multiplier 31.
 */
package app.model4

import app.model.CdnImageEntry

class HeadImgPair(
    override val key: String,
    override val value: String
) : CdnImageEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadImgPair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeadImgPair(key=$key, value=$value)"
    }
}
