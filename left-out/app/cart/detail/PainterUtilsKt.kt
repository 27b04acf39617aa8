// Not built: Compose's text-selection hit testing and line-range lookup (MultiWidgetSelectionDelegate's helpers over its
// internal TextLayout) and a TextUnit sum, merged by R8 into app/cart/detail/PainterUtilsKt.kt; nothing in the app calls
// them. Moved verbatim from that file; see README "Left out".
package app.cart.detail

import app.screens.TextLayoutHolder
import app.text.TextLengthUtils
import geometry.Offset
import geometry.Point
import kotlin.math.max
import kotlin.math.min
import text.hittest.HitTestOptions
import text.style.TextDirection
import text.style.TextLayout
import text.style.TextLayoutCursor
import text.style.TextRangeUtils
import ui.unit.TextUnitValues
import units.TextUnitPacking

operator fun TextLayoutHolder.get(pos: Long, options: HitTestOptions?): Int {
    val c = layoutInfo()?.cursor?.layout ?: return -1
    val coordinates = coordinates() ?: return -1
    val localPosition = coordinates.toLocal(pos)
    val lineIndex = findLineAtPosition(c, localPosition, options)
    if (lineIndex == -1) return -1
    // Using the line's vertical midpoint makes the offset lookup stay on the hit line even when
    // pos lies within the slop above or below it.
    val y = (c.getLineTop(lineIndex) + c.getLineBottom(lineIndex)) / 2f
    return c.getOffsetAt(Offset.copy(localPosition, 1, y))
}

internal fun TextLayoutHolder.getLineRange(pos: Point, direction: Int): Long {
    val c = layoutInfo()?.cursor?.layout
    val coordinates = coordinates()
    if (c != null && coordinates != null) {
        return c.getLineRangeAt(pos.toLocal(coordinates.toLocal(0L)), direction, TextDirection.Default)
    }
    return TextRangeUtils.Unspecified
}

internal fun getCombinedRange(holder: TextLayoutHolder, start: Point, end: Point, direction: Int): Long {
    val startRange = holder.getLineRange(start, direction)
    // If either point has no layout or coordinates, the result is Unspecified.
    if (TextRangeUtils.isUnspecified(startRange)) return TextRangeUtils.Unspecified
    val endRange = holder.getLineRange(end, direction)
    if (TextRangeUtils.isUnspecified(endRange)) return TextRangeUtils.Unspecified
    // Start is in the high 32 bits and end in the low 32. For example, (5,12) and (20,31) give
    // (5,31), whichever point comes first.
    val minStart = min((startRange shr 32).toInt(), (endRange shr 32).toInt())
    val maxEnd = max((startRange and 0xffffffffL).toInt(), (endRange and 0xffffffffL).toInt())
    return TextLengthUtils.pack(minStart, maxEnd)
}

internal fun isCursorBoundary(cursor: TextLayoutCursor, position: Int): Boolean {
    val c = cursor.layout
    val line = c.getLineForOffset(position)
    return if (position == cursor.getLineStart(line) || position == c.getLineEnd(line, false)) {
        // Boundaries are compared by reference, so a new boundary object marks a change.
        cursor.getPrevBoundary(position) !== cursor.getRangeBoundary(position)
    } else {
        cursor.getRangeBoundary(position) !== cursor.getRangeBoundary(position - 1)
    }
}

// Returns the line under the position, or -1 when it lies outside the text by more than the slop.
internal fun findLineAtPosition(
    layout: TextLayout,
    position: Long,
    options: HitTestOptions?,
): Int {
    // Null options mean no slop, so only exact hits count.
    val slop = options?.slop ?: 0f
    // The position packs x in the high 32 bits and y in the low 32. The line is picked from y
    // first and then rejected if y is beyond the slop. For example, with slop 4 and a line
    // spanning 10 to 30, y = 33 is kept and y = 35 gives -1.
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val line = layout.getLineForVerticalPosition(y)
    if (y < layout.getLineTop(line) - slop || y > layout.getLineBottom(line) + slop) return -1
    val x = Float.fromBits((position shr 32).toInt())
    if (x < -slop || x > layout.width + slop) return -1
    return line
}

internal fun addVerticalSpacing(width: Long, spacing: Long): Long {
    val value = TextUnitValues.valueOf(width)
    return TextUnitPacking.pack(4294967296L, TextUnitValues.valueOf(spacing) + value)
}

