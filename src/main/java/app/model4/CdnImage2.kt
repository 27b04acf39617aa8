/*
 * Immutable key and value string pair that implements CdnImageEntry. Equality and hashing depend
 * on both strings.
 */
package app.model4

import app.model.CdnImageEntry

class CdnImage2(
    override val key: String,
    override val value: String
) : CdnImageEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CdnImage2) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the key first, then the value, with multiplier 31, so swapping key and value
        // usually changes the hash.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CdnImage(key=$key, value=$value)"
    }
}
