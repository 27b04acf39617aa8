/*
 * Clears a circle out of its own background so what lies behind shows through. onMeasure places
 * and sizes the circle, and onDraw erases it with a CLEAR-mode paint on a hardware layer.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util3.DisplayUtils;

public class FrameFinderView extends FrameLayout {

    public Paint clearPaint;
    public float centerX = -1f;
    public float centerY = -1f;
    public float radius = 0f;

    public FrameFinderView(Context context) {
        super(context);
        initView();
    }

    public FrameFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FrameFinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * FrameLayout only calls onDraw once drawing is enabled, and the layer confines CLEAR to this
     * view's own pixels.
     */
    public final void initView() {
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(0);
        // punch a transparent circular hole in the center
        if(centerX >= 0 && centerY >= 0) {
            canvas.drawCircle(centerX, centerY, radius, clearPaint);
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Both centers use half the width, e.g. width 600 gives (300, 300); the radius is 300 less
        // dpToPxInt(5.0F).
        centerX = centerY = getMeasuredWidth() / 2f;
        radius = centerX - DisplayUtils.dpToPxInt(5.0F);
    }
    
}
