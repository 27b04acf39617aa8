/*
 * Draws a dimmed mask over the whole scanner preview, with one rounded window cut out of it and a
 * stroked border around that window. updateFramingRect precomputes three candidate windows from
 * the current view size, and getFramingRect picks one by the layout string, so switching layout
 * needs only a redraw. Order matters: onDraw paints the mask first, then drawViewFinderBorder
 * erases the window from it and strokes the border. Colors, stroke width and margins come from app
 * resources.
 */
package com.lorrara.android.common.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CardViewFinderView extends ViewFinderView {

    public final int maskColor = getResources().getColor(2131100448);
    public final int borderColor = getResources().getColor(2131099836);
    public final int borderWidth = getResources().getInteger(2131427407);
    public final int horizontalMargin = (int) getResources().getDimension(2131165278);
    public final int verticalMargin = (int) getResources().getDimension(2131165280);

    /**
     * Expected values are "horizontal", "vertical" or "both"; any other value, null included,
     * selects bothRect.
     */
    public String layout = "horizontal";

    public Paint maskPaint;
    public Paint borderPaint;

    /**
     * All three stay null until updateFramingRect first runs, and each is replaced together on
     * every size change.
     */
    public Rect horizontalRect;
    public Rect verticalRect;
    public Rect bothRect;

    public CardViewFinderView(Context context) {
        super(context);
        initPaints();
    }

    public CardViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @Override
    public final void setupViewFinder() {
        updateFramingRect();
        invalidate();
    }

    @Override
    public final void drawViewFinderBorder(Canvas canvas) {
        Rect frame = getFramingRect();
        RectF rectF = new RectF(frame);
        // DST_OUT erases the mask already drawn by drawViewFinderMask() inside the frame; it only works after the
        // mask is painted.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRoundRect(rectF, 24.f, 24.f, maskPaint);
        // Clearing the transfer mode lets the next drawViewFinderMask paint the mask normally
        // instead of erasing.
        maskPaint.setXfermode(null);
        canvas.drawRoundRect(rectF, 24.f, 24.f, borderPaint);
    }

    @Override
    public final void drawViewFinderMask(Canvas canvas) {
        // Covers the whole canvas, so the window is only visible after drawViewFinderBorder erases
        // it.
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), maskPaint);
    }

    @Override
    public final synchronized void updateFramingRect() {
        Point viewControl = new Point(getWidth(), getHeight());

        // Horizontal window height is 9/14 of the inner width after truncation; width 1080 and
        // margin 40 give 1000 / 14 = 71, times 9 = 639.
        int horizontalWidth = (viewControl.x - horizontalMargin * 2) / 14 * 9;
        // Vertical window width is 16/25 of the inner height; height 1500 and margin 50 give 1400
        // / 25 = 56, times 16 = 896.
        int verticalHeight = (viewControl.y - verticalMargin * 2) / 25 * 16;

        // Full inner width, centered vertically; a 1500 high view with height 639 gives top 750 -
        // 319 = 431 and bottom 750 + 319 = 1069.
        horizontalRect = new Rect(horizontalMargin,
                viewControl.y / 2 - horizontalWidth / 2,
                viewControl.x - horizontalMargin,
                viewControl.y / 2 + horizontalWidth / 2);

        // Full inner height, centered horizontally by the width computed above.
        verticalRect = new Rect(viewControl.x / 2 - verticalHeight / 2,
                verticalMargin,
                viewControl.x / 2 + verticalHeight / 2,
                viewControl.y - verticalMargin);

        // The whole area inside both margins.
        bothRect = new Rect(horizontalMargin,
                verticalMargin,
                viewControl.x - horizontalMargin,
                viewControl.y - verticalMargin);
    }

    public final void initPaints() {
        maskPaint = new Paint();
        maskPaint.setColor(maskColor);
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setAntiAlias(true);
    }

    @Override
    public Rect getFramingRect() {
        // Mapping null to "" keeps the string switch from throwing; unmatched values fall through
        // to bothRect below.
        switch (layout == null ? "" : layout) {
            case "horizontal":
                return horizontalRect;
            case "vertical":
                return verticalRect;
            case "both":
                return bothRect;
        }
        return bothRect;
    }

    public String getLayout() {
        return layout;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Rects stay null until updateFramingRect() runs from onSizeChanged or setupViewFinder(), so nothing is drawn before the
        // first size.
        if (getFramingRect() == null) {
            // Rect初始化之前不绘制
            return;
        }

        drawViewFinderMask(canvas);
        drawViewFinderBorder(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Rects follow every size change, so getFramingRect always reflects the current width and
        // height.
        updateFramingRect();
    }

    @Override
    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
    }

    @Override
    public void setBorderLineLength(int borderLineLength) {
    }

    @Override
    public void setBorderStrokeWidth(int borderStrokeWidth) {
        borderPaint.setStrokeWidth(borderStrokeWidth);
    }

    public void setLayout(String layout) {
        this.layout = layout;
        // Only a redraw is needed because all three rects are already computed.
        invalidate();
    }

    @Override
    public void setMaskColor(int maskColor) {
        maskPaint.setColor(maskColor);
    }
}
