/*
 * Has the same key/value shape, CdnImageEntry contract, hashCode and printed text as CdnImage.
 * Still, an instance never equals a CdnImage that holds the same strings, because equals first
 * requires a CdnImageKeyValue.
 */
package app.model4

class CdnImageKeyValue(
    override val key: String,
    override val value: String
) : app.model.CdnImageEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CdnImageKeyValue) return false
        if (key != other.key) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        val result = key.hashCode()
        return 31 * result + value.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CdnImage(key=")
        sb.append(key)
        sb.append(", value=")
        sb.append(value)
        sb.append(")")
        return sb.toString()
    }
}
