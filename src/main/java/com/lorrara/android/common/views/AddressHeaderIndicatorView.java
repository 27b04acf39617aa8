/*
 * Draws one white bar across the full view height, between the pixel columns indicatorLeft and
 * indicatorRight. Both are public fields set from outside. Nothing here redraws when they change,
 * so the caller must invalidate. page is only stored and returned, never drawn.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrara.android.R;

public class AddressHeaderIndicatorView extends View {
    public int indicatorLeft;
    public int indicatorRight;
    public final Paint paint = new Paint();
    public int page;

    public AddressHeaderIndicatorView(Context context) {
        super(context);
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    public AddressHeaderIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    public AddressHeaderIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    public int getIndicatorLeft() {
        return this.indicatorLeft;
    }

    public int getIndicatorRight() {
        return this.indicatorRight;
    }

    public int getPage() {
        return this.page;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, indicatorLeft 40 and indicatorRight 120 fill columns 40 to 120, an 80 px
        // wide bar.
        canvas.drawRect((float) this.indicatorLeft, 0.0f, (float) this.indicatorRight, (float) getHeight(), this.paint);
    }
}
