/*
 * Holds one key/value string pair for KeyValueEntry, with value-based equals and a hashCode that
 * folds key and then value with multiplier 31.
 */
package app.model4

import app.fragment.KeyValueEntry

class CdnImageEntry(
    override val key: String,
    override val value: String
) : KeyValueEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check means a CdnImageData with the same key and value is never equal to this
        // entry, although both print with the same "CdnImage(" prefix.
        if (other !is CdnImageEntry) return false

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
        return "CdnImage(key=$key, value=$value)"
    }
}
