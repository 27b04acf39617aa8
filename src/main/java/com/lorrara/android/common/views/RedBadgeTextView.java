/*
 * Text view that draws a filled dot over its text when badgeType is 0. The dot is placed relative
 * to the view's right edge, or to the top compound drawable if there is one. init reads the type
 * from XML, defaulting to 8, and builds the dot paint; setBadgeVisibility changes the type at
 * runtime and redraws. The values 0 and 8 equal View.VISIBLE and View.GONE, so callers can pass a
 * visibility constant.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.util3.DisplayUtils;

import com.lorrara.android.R;

public class RedBadgeTextView extends AppCompatTextView {
    public int badgeOffset;
    public Paint badgePaint;
    public int badgeRadius;
    public int badgeType;

    public RedBadgeTextView(Context context) {
        super(context);
        this.badgeType = 8;
        init(null);
    }

    public RedBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.badgeType = 8;
        init(attrs);
    }

    public RedBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.badgeType = 8;
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        // Both sizes are converted from dp once; badgeRadius is the dot's diameter, since onDraw
        // draws with radius badgeRadius / 2 (5 dp).
        this.badgeRadius = DisplayUtils.dpToPxInt(10.0f);
        this.badgeOffset = DisplayUtils.dpToPxInt(4.0f);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RedBadgeTextView);
            // A missing attribute falls back to 8, leaving the dot hidden; onDraw shows it only
            // for 0.
            this.badgeType = a.getInt(0, 8);
            a.recycle();
        }
        this.badgePaint = new Paint();
        this.badgePaint.setColor(ContextCompat.getColor(getContext(), 2131100557));
        this.badgePaint.setAntiAlias(true);
        this.badgePaint.setDither(true);
        this.badgePaint.setStyle(Paint.Style.FILL);
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.badgeType == 0) {
            Drawable drawable = getCompoundDrawables()[1];
            int viewWidth = getWidth();
            // Without a top drawable the dot is centred past the right edge by offset minus half
            // its size; e.g. width 100, badgeRadius 30, offset 12 gives centre x = 100 - 15 + 12 =
            // 97.
            if (drawable == null) {
                canvas.drawCircle((viewWidth - (this.badgeRadius / 2.0f)) + this.badgeOffset, getPaddingTop() + (this.badgeRadius / 2.0f), this.badgeRadius / 2.0f, this.badgePaint);
            } else {
                // With a top drawable, which is centred horizontally, the dot sits on that
                // drawable's right edge shifted by the offset, and is raised by the offset above
                // the padding line.
                canvas.drawCircle(((viewWidth / 2.0f) + (drawable.getIntrinsicWidth() / 2.0f)) - (this.badgeRadius / 2.0f) + this.badgeOffset, (getPaddingTop() + (this.badgeRadius / 2.0f)) - this.badgeOffset, this.badgeRadius / 2.0f, this.badgePaint);
            }
        }
    }

    public void setBadgeVisibility(int visibility) {
        this.badgeType = visibility;
        invalidate();
    }
}
