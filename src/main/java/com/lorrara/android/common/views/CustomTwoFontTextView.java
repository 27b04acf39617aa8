package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lorrara.android.R;

/**
 * A text view for times and dates: digits, colons and hyphens are drawn in the number font, all
 * other characters in the view's own font.
 */
public class CustomTwoFontTextView extends AppCompatTextView {
    public CustomTwoFontTextView(Context context) {
        super(context);
    }

    public CustomTwoFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextWithColonAndHyphen(String text) {
        if (text == null) {
            setText(null);
            return;
        }
        Typeface numberFont = ResourcesCompat.getFont(getContext(), R.font.heebo);
        SpannableString spannable = new SpannableString(text);
        int i = 0;
        while (i < text.length()) {
            if (!isNumberChar(text.charAt(i))) {
                i++;
                continue;
            }
            int start = i;
            while (i < text.length() && isNumberChar(text.charAt(i))) i++;
            spannable.setSpan(new FontSpan(numberFont), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    private static boolean isNumberChar(char c) {
        return (c >= '0' && c <= '9') || c == ':' || c == '-';
    }

    private static final class FontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
