/*
 * Copies a Rect's four edges into read-only Ints, so later changes to the source Rect do not
 * affect this object. toRect builds a new Rect on every call.
 */
package app.verification.model

import android.graphics.Rect

class RectBounds constructor(rect: Rect) {

    val left: Int = rect.left

    val top: Int = rect.top

    val right: Int = rect.right

    val bottom: Int = rect.bottom

    fun toRect() = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class check rejects null and every other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as RectBounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * For example, left 0, top 0, right 10 and bottom 20 print as "RectBounds { [0,0,10,20] }".
     */
    override fun toString(): String {
        return "${RectBounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
