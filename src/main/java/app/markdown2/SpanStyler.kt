/*
 * Turns Markdown pieces into spanned text for a TextView. Paragraphs and emphasis both go through
 * renderText, which sets a 28 dip size and white color over the whole text. Strong text gets a
 * bold FontSpan in a translucent light color. Images become their title covered by a LinkSpan,
 * which is read from and written back to the lateinit linkSpan field, so that field must be
 * assigned before the first image or the read throws.
 */
package app.markdown2

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.markdown3.BaseSpanner
import com.lorrara.android.foundation.markdown.LinkSpan
import com.zzhoujay.markdown.style.FontSpan

class SpanStyler(
    view: TextView,
) : BaseSpanner(view) {
    override fun applyParagraph(source: SpannableStringBuilder): SpannableStringBuilder {
        return renderText(source)
    }

    override fun applyStrong(source: SpannableStringBuilder): SpannableStringBuilder {
        // valueOf returns the same builder when given one, so the bold span lands on the caller's
        // builder rather than on a copy.
        val builder = SpannableStringBuilder.valueOf(source)
        builder.setSpan(
            FontSpan(1f, Typeface.BOLD, Color.parseColor("#99EBEBF5")),
            0,
            source.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    override fun applyEmphasis(source: SpannableStringBuilder): SpannableStringBuilder {
        return renderText(source)
    }

    /**
     * The text and its spans are copied into a new builder. Callers must pass non-empty text,
     * since Android throws for a zero-length EXCLUSIVE_EXCLUSIVE span.
     */
    override fun renderText(text: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            AbsoluteSizeSpan(28, true),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    override fun renderImage(title: String, link: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder.valueOf(title)
        // Each image stores its derived span in the field, so the next image copies from the
        // previous one's span.
        linkSpan = linkSpan.copy(title.toString(), link)
        builder.setSpan(linkSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    lateinit var linkSpan: LinkSpan
}
