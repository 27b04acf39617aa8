package util

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

/** Texts the legacy order pages show with markup. */
object SpanUtils {
    /**
     * The order item's activity note for [view]: [prefix] and then [html] read as HTML, so its
     * links become spans the view's LinkMovementMethod makes tappable. With [trim] false, the
     * blank lines the HTML reader adds at the end stay.
     */
    fun buildSpan(view: TextView, html: String?, prefix: String, trim: Boolean): CharSequence {
        val body: Spanned = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        val text = SpannableStringBuilder(prefix).append(body)
        if (trim) {
            while (text.isNotEmpty() && text[text.length - 1].isWhitespace()) text.delete(text.length - 1, text.length)
        }
        return text
    }
}
