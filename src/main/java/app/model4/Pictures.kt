/*
 * Holds optional detail and home picture strings and exposes the home one through PictureInfo.
 */
package app.model4

import app.fragment.PictureInfo

class Pictures(
    @JvmField val detail: String?,
    @JvmField val home: String?
) : PictureInfo {
    override fun getHome(): String? {
        return home
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Pictures) {
            return false
        }
        val other = obj
        if (this.detail != other.detail) {
            return false
        }
        if (this.home != other.home) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null string contributes 0, so an instance with both pictures null hashes to 0.
        var result = if (detail != null) detail.hashCode() else 0
        result = 31 * result + (if (home != null) home.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "Pictures(detail=" + detail + ", home=" + home + ")"
    }
}
