/*
 * Draws a card number of at least nine characters as three stacked lines, each in its own colour,
 * in a custom font: characters 0-2, then 3-6, then the rest. setCardNumber splits the number,
 * computes the baseline and width, and requests layout. onMeasure then reports a fixed size,
 * ignoring the specs, and onDraw paints the lines. Until a number is set the view is zero wide and
 * draws nothing.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.lorrara.android.R;

import app.util3.DisplayUtils;

public class CardNumberView extends View {
    public float baselineY;
    public String cardNumber;
    public float cardWidth;
    /**
     * Three text heights plus two line gaps, fixed at construction from the text size.
     */
    public final float cardHeight;
    /**
     * Height of "68" minus height of "012" in this font; used as the spacing between lines and
     * above the first line.
     */
    public final float lineGap;
    public final float textHeight;
    public final Paint paint;
    public final Rect textBounds = new Rect();
    public String firstPart;
    public String lastPart;
    public String middlePart;

    public CardNumberView(Context context) {
        this(context, null);
    }

    public CardNumberView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CardNumberView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Default text size is 45 dp, replaced by the first CardNumberView attribute when one is
        // given.
        float dpToPx = DisplayUtils.dpToPx(45.0f);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CardNumberView);
            dpToPx = obtainStyledAttributes.getDimension(0, dpToPx);
            obtainStyledAttributes.recycle();
        }
        // Flag 1 is ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.card_number));
        this.paint.setTextSize(dpToPx);
        this.paint.getTextBounds("0123456789", 0, 9, this.textBounds);
        this.textHeight = (float) this.textBounds.height();
        this.paint.getTextBounds("68", 0, 2, this.textBounds);
        int height = this.textBounds.height();
        this.paint.getTextBounds("012", 0, 3, this.textBounds);
        this.lineGap = (float) (height - this.textBounds.height());
        this.cardHeight = (this.textHeight * 3.0f) + (this.lineGap * 2.0f);
        // Layout previews get a sample number so the view is not empty.
        if (isInEditMode()) {
            setCardNumber("930913590");
        }
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(this.cardNumber)) {
            this.paint.clearShadowLayer();
            this.paint.setColor(ContextCompat.getColor(getContext(), R.color._c2e29ee));
            float baseline = this.baselineY;
            float gap = this.lineGap;
            // Each line sits one textHeight below the previous one, starting at baseline plus gap.
            canvas.drawText(this.firstPart, 0.0f, baseline + gap, this.paint);
            this.paint.setColor(ContextCompat.getColor(getContext(), R.color._07e459b));
            canvas.drawText(this.middlePart, 0.0f, baseline + gap + this.textHeight, this.paint);
            this.paint.setColor(ContextCompat.getColor(getContext(), R.color._b299274));
            canvas.drawText(this.lastPart, 0.0f, baseline + gap + this.textHeight + this.textHeight, this.paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((int) this.cardWidth, (int) this.cardHeight);
    }

    public void setCardNumber(String number) {
        // Empty or shorter numbers throw. With exactly nine characters, "123456789" draws as 123 /
        // 4567 / 89.
        if (TextUtils.isEmpty(number) || number.length() < 9) {
            throw new RuntimeException("Please set valid card number!!");
        }
        this.cardNumber = number;
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        // Baseline offset inside one text height: textHeight less the font's leading and descent.
        this.baselineY = (this.textHeight - fontMetrics.leading) - fontMetrics.descent;
        this.firstPart = number.substring(0, 3);
        this.paint.getTextBounds(this.firstPart, 0, 3, this.textBounds);
        this.middlePart = number.substring(3, 7);
        this.paint.getTextBounds(this.middlePart, 0, 4, this.textBounds);
        // Width is five quarters of the four-character middle line: a middle part 160 px wide
        // gives 200 px.
        this.cardWidth = (((float) this.textBounds.width()) / 4.0f) * 5.0f;
        this.lastPart = number.substring(7);
        this.paint.getTextBounds(this.lastPart, 0, 2, this.textBounds);
        // The size depends on the number, so a new layout pass is needed.
        requestLayout();
    }
}
