/*
 * Describes a box as four edge offsets, each paired with a rate string, plus an overall width and
 * height, compared by value. equals checks all ten properties. hashCode folds them in declaration
 * order with the factor 31. toString prints them all but shortens height and width to h and w.
 */
package app.model4

class BorderSize(
    val bottom: Int,
    val bottomRate: String,
    val height: Int,
    val left: Int,
    val leftRate: String,
    val right: Int,
    val rightRate: String,
    val top: Int,
    val topRate: String,
    val width: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderSize) return false
        if (bottom != other.bottom) return false
        if (bottomRate != other.bottomRate) return false
        if (height != other.height) return false
        if (left != other.left) return false
        if (leftRate != other.leftRate) return false
        if (right != other.right) return false
        if (rightRate != other.rightRate) return false
        if (top != other.top) return false
        if (topRate != other.topRate) return false
        return width == other.width
    }

    /**
     * Int.hashCode returns the value itself, so integer fields enter unchanged. For example,
     * bottom=2 followed by a bottomRate hash of 5 gives 31*2+5 = 67 after two steps. Int
     * arithmetic wraps on overflow, which alters only the hash value.
     */
    override fun hashCode(): Int {
        var result = bottom.hashCode()
        result = 31 * result + bottomRate.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + leftRate.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + rightRate.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + topRate.hashCode()
        return 31 * result + width.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("BorderSize(")
        sb.append("bottom=").append(bottom)
        sb.append(", bottomRate=").append(bottomRate)
        // The labels h and w differ from the property names, so a text search for height= or
        // width= in this output finds nothing.
        sb.append(", h=").append(height)
        sb.append(", left=").append(left)
        sb.append(", leftRate=").append(leftRate)
        sb.append(", right=").append(right)
        sb.append(", rightRate=").append(rightRate)
        sb.append(", top=").append(top)
        sb.append(", topRate=").append(topRate)
        sb.append(", w=").append(width)
        sb.append(")")
        return sb.toString()
    }
}
