/*
 * Holds the shared base for markdown span builders. The text, muted, code background and link
 * colours are parsed once when the class loads. Emphasis and paragraphs go through the subclass's
 * renderText with no extra span. Strong text gets a FontSpan with ratio 1.0, flag 1 and
 * TEXT_COLOR. buildImageSpan lays an ImageSpan over placeholder text, and withFontSpan applies any
 * ratio and colour the same way. renderImage and renderText are left to subclasses.
 */
package app.markdown3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.zzhoujay.markdown.style.FontSpan;

import java.lang.ref.WeakReference;

public abstract class BaseSpanner implements MarkdownSpanner {
    public static final int CODE_BG_COLOR;
    public static final int LINK_COLOR;
    public static final int MUTED_COLOR;
    public static final int TEXT_COLOR = Color.parseColor("#333333");

    static {
        MUTED_COLOR = Color.parseColor("#777777");
        Color.parseColor("#DDDDDD");
        CODE_BG_COLOR = Color.parseColor("#F0F0F0");
        LINK_COLOR = Color.parseColor("#4078C0");
        Color.parseColor("#eeeeee");
    }

    public BaseSpanner(TextView view) {
        new WeakReference<>(view);
    }

    public final SpannableStringBuilder buildImageSpan(String key, String url) {
        SpannableStringBuilder builder;
        // An EXCLUSIVE_EXCLUSIVE span may not have zero length. A null or empty key therefore
        // becomes "$", which gives the image one character to cover.
        if (key == null || key.length() == 0) {
            key = "$";
        }
        builder = SpannableStringBuilder.valueOf(key);
        // The drawable is a ColorDrawable of colour 0, which is fully transparent. The url is
        // stored as the ImageSpan's source.
        builder.setSpan(new ImageSpan(new ColorDrawable(0), url), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public SpannableStringBuilder applyEmphasis(SpannableStringBuilder inner) {
        return this.renderText(inner);
    }

    @Override
    public SpannableStringBuilder applyParagraph(SpannableStringBuilder inner) {
        return this.renderText(inner);
    }

    @Override
    public SpannableStringBuilder applyStrong(SpannableStringBuilder inner) {
        // If inner already is a SpannableStringBuilder, valueOf returns that same object, so the
        // span is added to the caller's builder and not to a copy.
        SpannableStringBuilder result = SpannableStringBuilder.valueOf(inner);
        result.setSpan(new FontSpan(1.0F, 1, TEXT_COLOR), 0, inner.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static SpannableStringBuilder withFontSpan(SpannableStringBuilder inner, float ratio, int color) {
        // The span is added in place in the same way as in applyStrong. ratio and color go
        // straight to the FontSpan.
        SpannableStringBuilder result = SpannableStringBuilder.valueOf(inner);
        result.setSpan(new FontSpan(ratio, 1, color), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
