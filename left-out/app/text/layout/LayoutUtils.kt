// Not built: Compose text's MultiParagraph lookups (findParagraphIndex, findLineIndex, findLineIndexAtY, forEachLineInRange over its paragraph infos) and a string-table range reader, library code merged by R8 into app/text/layout/LayoutUtils.kt; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.text.layout

import app.ui6.ViewGestureUtils
import logging.Logger2
import textsource.TextSource
import androidx.compose.ui.text.TextRange
import textvalue.TextString
import text.style.LineInfo
import text.style.TextRangeUtils
/**
 * Finds the paragraph that contains the given textIndex.
 *
 * An index outside the paragraphs is reported through [Logger2].
 */
internal fun findParagraphIndex(textIndex: Int, paragraphs: List<LineInfo>): Int {
    // Throws on an empty list, so callers must pass at least one paragraph.
    val bufferLength = paragraphs.last().endIndex

    if (textIndex > paragraphs.last().endIndex) {
        Logger2.reportError(
            "Index $textIndex should be less or equal than last line's end $bufferLength"
        )
    }

    // Paragraphs are half-open [startIndex, endIndex). An index with no matching paragraph gives a
    // negative result, which is logged below but still returned.
    return paragraphs.binarySearch { range ->
        when {
            range.startIndex > textIndex -> 1
            range.endIndex <= textIndex -> -1
            else -> 0
        }
    }.also {
        if (!(it >= 0 && it < paragraphs.size)) {
            Logger2.reportError(
                "Found paragraph index $it should be in range [0, ${paragraphs.size})." +
                        "\nDebug info: index=$textIndex, paragraphs=[${paragraphs.joinToString { paragraph -> "[${paragraph.startIndex}, ${paragraph.endIndex})" }}]"
            )
        }
    }
}

/**
 * Finds the paragraph that contains the given line index.
 */
internal fun findLineIndex(index: Int, lines: List<LineInfo>): Int {
    return lines.binarySearch { lineInfo ->
        when {
            lineInfo.startLineIndex > index -> 1
            lineInfo.endLineIndex <= index -> -1
            else -> 0
        }
    }
}

/**
 * Finds the paragraph that contains the given y coordinate.
 */
internal fun findLineIndexAtY(lines: ArrayList<LineInfo>, y: Float): Int {
    // Clamps y above the first line to line 0 and y at or below the last bottom to the last line.
    if (y <= 0) return 0
    if (y >= lines.last().bottom) return lines.lastIndex
    return lines.binarySearch { lineInfo ->
        when {
            lineInfo.top > y -> 1
            lineInfo.bottom <= y -> -1
            else -> 0
        }
    }
}

/**
 * Executes the given action for each non-empty paragraph that starts before the end of the range,
 * beginning with the paragraph that contains the range's start.
 */
internal inline fun forEachLineInRange(
    lines: ArrayList<LineInfo>,
    range: Long,
    action: (LineInfo) -> Unit
) {
    val startLine = findParagraphIndex(TextRangeUtils.start(range), lines)
    val lastLine = lines.size
    for (i in startLine until lastLine) {
        val paragraph = lines[i]
        // The range end is exclusive: stop at the first paragraph starting at or after it.
        if (paragraph.startIndex >= TextRangeUtils.end(range)) break
        // Empty paragraphs are skipped and never passed to action.
        if (paragraph.startIndex == paragraph.endIndex) continue
        action(paragraph)
    }
}

/**
 * Builds a range from the two values stored at the given index.
 */
fun TextSource.getRangeAt(index : Int): TextRange {
    return ViewGestureUtils.createRange(startOf(index), endOf(index))
}

/**
 * Returns the string stored at the given index as a [TextString].
 */
fun TextSource.getTextAt(index: Int): TextString {
    return TextString.fromString(this.getString(index))
}
