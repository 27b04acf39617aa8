package app.ui5

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Styles [label] inside [text], the text just appended: its first occurrence, or its last with
 * [isFirst] false. An empty or absent label is left as it is.
 */
fun AnnotatedString.Builder.applyLabelStyle(style: SpanStyle, text: String, label: String, isFirst: Boolean) {
    if (label.isEmpty()) return
    val index = if (isFirst) text.indexOf(label) else text.lastIndexOf(label)
    if (index < 0) return
    val start = length - text.length + index
    addStyle(style, start, start + label.length)
}
