package richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** A style range still open while a styled text is built: end is filled in when it is closed. */
class PendingRange(val style: SpanStyle, val start: Int, val end: Int = Int.MIN_VALUE) {
    fun toRange(defaultEnd: Int): AnnotatedString.Range<SpanStyle> =
        AnnotatedString.Range(style, start, if (end == Int.MIN_VALUE) defaultEnd else end)
}

/** A text with its span styles. */
@Suppress("UNCHECKED_CAST")
fun StyledText(text: String, spanStyles: List<Any?>): AnnotatedString =
    AnnotatedString(text, spanStyles as List<AnnotatedString.Range<SpanStyle>>)
