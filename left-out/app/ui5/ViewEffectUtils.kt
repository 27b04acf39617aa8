// Not built: getLeftEllipsisOffset and getRightEllipsisOffset, Compose text layout internals (the ellipsis offset of a text layout line) merged by R8 into this file; nothing in the app calls them; see README "Left out".
// @@ -16,2 +15,0 @@ import com.lorrara.android.common.utils.LogUtils
import textlayout.TextLayoutDefaults
import textlayout.TextLayoutStyle
// @@ -145,60 +142,0 @@ }

/**
 * Only an ellipsized left-to-right line (direction 1) that starts left of 0 gets a non-zero
 * offset. Example: width 300, lineLeft -20, ellipsis start 250 past the line's left edge, ellipsis
 * 10 wide. That gives 300 - 260 + 20 = 60, or 20 + 20 = 40 when centred.
 */
fun getLeftEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    val layoutStyle: TextLayoutStyle = TextLayoutDefaults.shared
    if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != 1 || lineLeft >= 0.0f) {
        return 0.0f
    }
    val x = layout.getPrimaryHorizontal(
        layout.getLineStart(line) + layout.getEllipsisStart(line)
    ) - lineLeft
    val ellipsisWidth = paint.measureText("…") + x
    val alignment = layout.getParagraphAlignment(line)
    return if (alignment === Layout.Alignment.ALIGN_CENTER) {
        ((layout.width - ellipsisWidth) / 2.0f) + Math.abs(lineLeft)
    } else {
        (layout.width.toFloat()) - ellipsisWidth + Math.abs(lineLeft)
    }
}

/**
 * Mirror of the left version for a right-to-left line (direction -1) whose right edge passes the
 * layout width; other lines give 0. Example: width 300, lineRight 320, ellipsis starting at 70 and
 * 10 wide. ellipsisWidth is 260, so the result is -20 - 40 = -60, or -20 - 20 = -40 when centred.
 */
fun getRightEllipsisOffset(
    layout: Layout,
    line: Int,
    paint: Paint
): Float {
    val layoutStyle: TextLayoutStyle = TextLayoutDefaults.shared
    if (layout.getEllipsisCount(line) <= 0) {
        return 0.0f
    }
    val paragraphDirection = layout.getParagraphDirection(line)
    if (paragraphDirection != -1) {
        return 0.0f
    }
    if (layout.width >= layout.getLineRight(line)) {
        return 0.0f
    }
    val x = layout.getPrimaryHorizontal(
        layout.getLineStart(line) + layout.getEllipsisStart(line)
    )
    val lineRight = layout.getLineRight(line)
    // The span from the ellipsis start to the line's right edge, plus the ellipsis glyph itself.
    val ellipsisWidth = (lineRight - x) + paint.measureText("…")
    val alignment = layout.getParagraphAlignment(line)
    return if (alignment === Layout.Alignment.ALIGN_CENTER) {
        (layout.width.toFloat() - layout.getLineRight(line)) -
                ((layout.width - ellipsisWidth) / 2.0f)
    } else {
        (layout.width.toFloat() - layout.getLineRight(line)) -
                ((layout.width.toFloat()) - ellipsisWidth)
    }
}
