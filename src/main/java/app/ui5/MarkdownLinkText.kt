package app.ui5

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.LocalAppColors

/**
 * [markdown] as styled text (the app's markdown renderer, parseHtmlToSpannable); a tap on one of
 * its links hands the link's url to [onUrlClick]. Text is drawn in [color] and links in [linkColor]
 * (the theme's by default), links underlined when [underline]; at most [maxLines] lines, in [fontSize] when given in sp.
 */
@Composable
fun MarkdownLinkText(
    markdown: String,
    underline: Boolean = true,
    onUrlClick: (String) -> Unit,
    color: Color = LocalAppColors.current.textColor,
    linkColor: Color = LocalAppColors.current.linkColor,
    maxLines: Int = Int.MAX_VALUE,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    val textColor = color.toArgb()
    val linkArgb = linkColor.toArgb()
    AndroidView(
        factory = { context -> TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() } },
        update = { view ->
            view.setTextColor(textColor)
            view.maxLines = maxLines
            if (fontSize.isSp) view.textSize = fontSize.value
            val text = parseHtmlToSpannable(view, markdown, "", false) ?: SpannableStringBuilder(markdown)
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onUrlClick(span.url)
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkArgb
                        ds.isUnderlineText = underline
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = text
        },
    )
}
