/*
 * Rewrites its own text into hand-broken lines after each layout with changed bounds. Carriage
 * returns and newlines are removed first. Characters are then laid out greedily, and a newline
 * goes before the first one that would pass the content width. Setting autoSplitEnabled to false
 * stops this; the setter itself does not re-layout.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSplitTextView extends AppCompatTextView {
    public boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AutoSplitTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.autoSplitEnabled && changed) {
            String text = getText().toString();
            Paint paint = getPaint();
            // This is the content width with padding excluded. Each character is measured alone,
            // so the sum may differ from measuring the whole line.
            float measuredWidth = (float) ((getMeasuredWidth() - getPaddingLeft()) - getPaddingRight());
            StringBuilder sb = new StringBuilder();
            String withoutReturns = text.replaceAll("\r", "");
            String singleLine = withoutReturns.replaceAll("\n", "");
            // Text that fits on one line is kept as is, minus its line breaks.
            if (paint.measureText(singleLine) <= measuredWidth) {
                sb.append(singleLine);
            } else {
                float lineWidth = 0.0f;
                for (int index = 0; index != singleLine.length(); index++) {
                    char charAt = singleLine.charAt(index);
                    float charWidth = paint.measureText(String.valueOf(charAt));
                    lineWidth += charWidth;
                    // A character wider than the line still goes on a line of its own
                    if (lineWidth <= measuredWidth || lineWidth == charWidth) {
                        sb.append(charAt);
                    } else {
                        sb.append("\n");
                        lineWidth = 0.0f;
                        // index-- retries the same character on the new line: with width 100 and
                        // characters 30 wide, "abcd" becomes "abc\nd". Without the charWidth test,
                        // a too-wide character would retry forever.
                        index--;
                    }
                }
            }
            String result = sb.toString();
            // Empty text is left alone. setText triggers another layout, which splits again only
            // if the bounds changed.
            if (!TextUtils.isEmpty(result)) {
                setText(result);
            }
        }
    }

    public void setAutoSplitEnabled(boolean autoSplitEnabled) {
        this.autoSplitEnabled = autoSplitEnabled;
    }
}
