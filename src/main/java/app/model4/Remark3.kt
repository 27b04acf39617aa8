/*
 * Holds a remark's content together with its language; two remarks are equal only when both
 * strings match.
 */
package app.model4

class Remark3(
    @JvmField val content: String,
    @JvmField val language: String
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Remark3) {
            return false
        }
        val other = obj
        if (this.content != other.content) {
            return false
        }
        if (this.language != other.language) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    /**
     * The text uses the label Remark, the type name without its numeric suffix.
     */
    override fun toString(): String {
        return "Remark(content=" + content + ", language=" + language + ")"
    }
}
