/*
 * Sets the contract for turning parsed markdown pieces into styled text. Each apply method wraps
 * inner text that is already built. renderImage builds text from a title and a link, and
 * renderText builds it from raw characters.
 */
package app.markdown3;

import android.text.SpannableStringBuilder;

public interface MarkdownSpanner {
    SpannableStringBuilder applyEmphasis(SpannableStringBuilder spannableStringBuilder);

    SpannableStringBuilder applyParagraph(SpannableStringBuilder spannableStringBuilder);

    SpannableStringBuilder applyStrong(SpannableStringBuilder spannableStringBuilder);

    SpannableStringBuilder renderImage(String title, String link);

    SpannableStringBuilder renderText(CharSequence charSequence);
}
