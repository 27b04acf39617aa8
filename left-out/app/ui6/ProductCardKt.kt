// Not built: Compose's Constraints packing (fitPrioritizingWidth/Height, under R8 names); nothing in the app calls them.
package app.ui6

import N1.b_2
import kotlin.math.min

/**
 * Clamps height to 262142 unless it is unbounded, then caps width by the height size. For example,
 * maxHeight 10000 gives a limit of 65534, so minWidth 70000 becomes 65534.
 */
fun packConstraintsHorizontal(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val clampedMinHeight = min(minHeight, 262142)
    val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else min(maxHeight, 262142)
    // With unbounded max height, the minimum height picks the width limit.
    val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
    // Largest width that still fits beside the height in the packed value
    val widthLimit = when {
        heightSize < 8191 -> 262142
        heightSize < 32767 -> 65534
        heightSize < 65535 -> 32766
        heightSize < 262143 -> 8190
        else -> b_2.l(heightSize)
    }
    val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) min(widthLimit, maxWidth) else Int.MAX_VALUE
    return b_2.a(min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
}

/**
 * Same as packConstraintsHorizontal with the axes swapped: width picks the height limit.
 */
fun packConstraintsVertical(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val clampedMinWidth = min(minWidth, 262142)
    val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
    val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
    // Largest height that still fits beside the width in the packed value
    val heightLimit = when {
        widthSize < 8191 -> 262142
        widthSize < 32767 -> 65534
        widthSize < 65535 -> 32766
        widthSize < 262143 -> 8190
        else -> b_2.l(widthSize)
    }
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(heightLimit, maxHeight) else Int.MAX_VALUE
    return b_2.a(clampedMinWidth, clampedMaxWidth, min(heightLimit, minHeight), clampedMaxHeight)
}
