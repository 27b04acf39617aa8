/*
 * Describes a logo by its CDN key, an optional border size and a list of CdnImage entries. equals
 * and hashCode cover all three. The list compares element by element in order, and a null
 * borderSize hashes as 0.
 */
package app.model4

class LogoImage(
    val borderSize: BorderSize?,
    val cdnImages: ArrayList<CdnImage>,
    val cdnKey: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoImage) return false
        if (borderSize != other.borderSize) return false
        if (cdnImages != other.cdnImages) return false
        return cdnKey == other.cdnKey
    }

    override fun hashCode(): Int {
        var result = borderSize?.hashCode() ?: 0
        result = 31 * result + cdnImages.hashCode()
        return 31 * result + cdnKey.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("LogoImage(borderSize=")
        sb.append(borderSize)
        sb.append(", cdnImages=")
        sb.append(cdnImages)
        sb.append(", cdnKey=")
        sb.append(cdnKey)
        sb.append(")")
        return sb.toString()
    }
}
