/*
 * A key/value pair that implements CdnImageEntry and is compared by both strings. hashCode is 31
 * times the key hash plus the value hash, and toString prints CdnImage(key=..., value=...).
 */
package app.model4

class CdnImage(
    override val key: String,
    override val value: String
) : app.model.CdnImageEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CdnImage) return false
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
