/*
 * Spans text for a TextView: plain text gets a fixed size, and image text is wrapped in a LinkSpan
 * configured by the enableLink and linkTarget fields.
 */
package app.markdown;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import app.markdown3.BaseSpanner;

import com.lorrara.android.markdown.LinkSpan;

public final class MarkdownTextRenderer extends BaseSpanner {
    public final boolean enableLink;
    public final String linkTarget;

    public MarkdownTextRenderer(TextView textView, boolean enableLink, String linkTarget) {
        super(textView);
        this.enableLink = enableLink;
        this.linkTarget = linkTarget;
    }

    @Override // app.markdown3.BaseSpanner
    public final SpannableStringBuilder renderText(CharSequence text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The size is 28 in dp because the second argument is true, and 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; an empty text gives a span from 0 to 0.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(28, true), 0, text.length(), 33);
        return spannableStringBuilder;
    }

    @Override // app.markdown3.BaseSpanner
    public final SpannableStringBuilder renderImage(String str, String text) {
        SpannableStringBuilder spannableStringBuilderValueOf = SpannableStringBuilder.valueOf(str);
        // The span covers the whole of str, so its full length becomes the link.
        spannableStringBuilderValueOf.setSpan(new LinkSpan(str.toString(), text, this.enableLink, this.linkTarget), 0, str.length(), 33);
        return spannableStringBuilderValueOf;
    }
}
