/*
 * Holds one key/value string pair for CdnImageFields. Two instances are equal only when both
 * strings match, and hashCode is built from the same two fields so it agrees with equals.
 */
package app.model4

import app.fragment.CdnImageFields

class CdnImageData(
    override val key: String,
    override val value: String
) : CdnImageFields {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CdnImageData) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The fold is ordered, so swapping key and value changes the hash: ("a","b") gives
        // 31*97+98 = 3105, but ("b","a") gives 31*98+97 = 3135.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CdnImage(key=$key, value=$value)"
    }
}
