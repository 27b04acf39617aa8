/*
 * Holds one order rule text with the language it is written in; equality and hashing combine both
 * strings.
 */
package app.model4

class OrderRule3(
    @JvmField val content: String,
    @JvmField val language: String
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is OrderRule3) {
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
        // For content hash c and language hash l the result is 31 * c + l, the same scheme Remark3
        // uses.
        var result = content.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderRule(content=" + content + ", language=" + language + ")"
    }
}
