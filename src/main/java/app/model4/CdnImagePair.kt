/*
 * Immutable key and value string pair that implements KeyValueEntry. Equality and hashing depend
 * on both strings.
 */
package app.model4

import app.fragment.KeyValueEntry

class CdnImagePair(
    override val key: String,
    override val value: String
) : KeyValueEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CdnImagePair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the key first, then the value, with multiplier 31, so the two strings' order
        // matters to the result.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CdnImage(key=$key, value=$value)"
    }
}
