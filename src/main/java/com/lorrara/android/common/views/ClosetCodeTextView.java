/*
 * A TextView that draws its text itself in the closet_code font, sized to the glyphs' tight bounds
 * instead of the normal text box. measureCodeText refreshes the paint's size and the bounds. Both
 * onMeasure and onDraw call it first because onDraw shifts the shared rectangle in place.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lorrara.android.R;

public class ClosetCodeTextView extends AppCompatTextView {
    public final Paint paint = new Paint();
    public final Rect textBounds = new Rect();

    public ClosetCodeTextView(Context context) {
        super(context);
    }

    public ClosetCodeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.closet_code));
    }

    public ClosetCodeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.closet_code));
    }

    public final String measureCodeText() {
        String text = getText().toString();
        int length = text.length();
        float textSize = getTextSize();
        Paint textPaint = this.paint;
        textPaint.setTextSize(textSize);
        this.paint.getTextBounds(text, 0, length, this.textBounds);
        if (length == 0) {
            // With empty text the bounds are zero wide, so the view is 1 px wide.
            this.textBounds.right = this.textBounds.left;
        }
        return text;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // There is no super.onDraw, so the TextView's own rendering is skipped.
        String measureCodeText = measureCodeText();
        Rect rect = this.textBounds;
        int left = rect.left;
        int bottom = rect.bottom;
        // Moves the bounds to start at 0,0. The text is then drawn with its left glyph edge at x 0
        // and its baseline at -top, so a top of -30 puts the baseline at 30.
        rect.offset(-left, -rect.top);
        Paint textPaint = this.paint;
        textPaint.setAntiAlias(true);
        textPaint.setColor(getCurrentTextColor());
        canvas.drawText(measureCodeText, (float) (-left), (float) (this.textBounds.bottom - bottom), textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureCodeText();
        // Height covers only the part above the baseline plus 2 px; width is the glyph width plus
        // 1 px.
        setMeasuredDimension(this.textBounds.width() + 1, (-this.textBounds.top) + 2);
    }
}
