/*
 * Draws a rounded outline button with centred text into an offscreen bitmap, then copies it onto
 * the view canvas, picking paints by enabled and pressed state. init reads border width, text
 * size, text and two colours from XML and builds the stroke, fill and text paints. layout records
 * the size and corner geometry that onDraw relies on. When pressed, the shape is filled and the
 * text paint uses DST_OUT, so the text is cut out of the fill. dispatchSetPressed only
 * invalidates, so press changes trigger a redraw.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.util3.DisplayUtils;

import com.lorrara.android.R;

public class RoundLoadingButton extends View {
    /**
     * An offscreen bitmap is used so the DST_OUT text erases only the shape drawn into this
     * bitmap.
     */
    public Bitmap buffer;
    public Canvas bufferCanvas;
    public int disabledColor;
    public Paint disabledPaint;
    public TextPaint disabledTextPaint;
    public float edgeMargin;
    public int fillColor;
    public float borderWidth;
    public int viewHeight = 0;
    public int viewWidth = 0;
    public int innerWidth = 0;
    public RectF rect;
    public TextPaint normalTextPaint;
    public Paint pressedPaint;
    public TextPaint pressedTextPaint;
    public Paint strokePaint;
    public String text = null;
    public float textSize = 0.0f;

    /**
     * The width argument is in dp and is converted to pixels; colour and style are used as given.
     */
    public final Paint createPaint(int color, Paint.Style style, int width) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(style);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DisplayUtils.dpToPxInt(width));
        return paint;
    }

    public final TextPaint createTextPaint(int color) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the size comes from the textSize field, so textSize
        // must be set before any text paint is created.
        TextPaint paint = new TextPaint(1);
        paint.setColor(color);
        paint.setTextSize(this.textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLoadingButton);
            // If an attribute is missing, the border defaults to 3 px, text size to 0, text to
            // null and colours to 0 (transparent); with a null AttributeSet the fields keep their
            // Java defaults.
            this.borderWidth = a.getDimension(1, 3.0f);
            this.textSize = a.getDimension(4, 0.0f);
            this.text = a.getString(3);
            this.fillColor = a.getColor(2, 0);
            this.disabledColor = a.getColor(0, 0);
            a.recycle();
        }
        setClickable(true);
        this.strokePaint = createPaint(this.fillColor, Paint.Style.STROKE, 1);
        this.pressedPaint = createPaint(this.fillColor, Paint.Style.FILL_AND_STROKE, 1);
        this.disabledPaint = createPaint(this.disabledColor, Paint.Style.STROKE, 1);
        createPaint(this.fillColor, Paint.Style.FILL, 1);
        createPaint(this.fillColor, Paint.Style.STROKE, 2);
        createPaint(getResources().getColor(2131099836), Paint.Style.STROKE, 3);
        this.normalTextPaint = createTextPaint(this.fillColor);
        this.pressedTextPaint = createTextPaint(getResources().getColor(2131099836));
        // DST_OUT makes the pressed text clear the fill drawn beneath it instead of adding colour,
        // so the label shows as a hole in the shape.
        this.pressedTextPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.disabledTextPaint = createTextPaint(this.disabledColor);
        this.rect = new RectF();
        new Path();
    }

    @Override // android.view.View
    public final void dispatchSetPressed(boolean pressed) {
        invalidate();
    }

    public RoundLoadingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public RoundLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundLoadingButton(Context context) {
        super(context);
        init(context, null);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // The corner radius is half of innerWidth, which is also the rect's height, giving fully
        // round ends; e.g. height 48 and border 3 give a rect 42 tall and radius 21.
        float r = this.innerWidth * 0.5f;
        float f = this.borderWidth;
        float left = this.edgeMargin;
        float top = f;
        float right = this.viewWidth - this.edgeMargin;
        float bottom = this.viewHeight - f;
        this.rect.set(left, top, right, bottom);
        Paint paint = null;
        TextPaint textPaint = null;
        // Disabled takes priority over pressed; the normal paints apply only when the view is
        // enabled and not pressed.
        if (!isEnabled()) {
            paint = this.disabledPaint;
            textPaint = this.disabledTextPaint;
        } else if (isPressed()) {
            paint = this.pressedPaint;
            textPaint = this.pressedTextPaint;
        } else {
            paint = this.strokePaint;
            textPaint = this.normalTextPaint;
        }
        // Allocated at the current view size, then reused until the size changes.
        if (this.buffer == null || this.bufferCanvas == null || this.buffer.getWidth() != this.viewWidth
                || this.buffer.getHeight() != this.viewHeight) {
            this.buffer = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
            this.bufferCanvas = new Canvas(this.buffer);
        }
        // top is negative, so (height - bottom - top) / 2 centres the glyph box; e.g. height 48,
        // top -20, bottom 5 gives (48 - 5 + 20) / 2 = 31.5, so the box spans 11.5 to 36.5.
        float baseline = (this.viewHeight - textPaint.getFontMetrics().bottom) - textPaint.getFontMetrics().top;
        // The bitmap is reused between frames, so it must be cleared first, or the previous
        // state's fill would remain under the new drawing.
        this.bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.bufferCanvas.drawRoundRect(this.rect, r, r, paint);
        if (this.text != null) {
            this.bufferCanvas.drawText(this.text, this.viewWidth / 2.0f, baseline / 2.0f, textPaint);
        }
        canvas.drawBitmap(this.buffer, 0.0f, 0.0f, null);
    }

    @Override // android.view.View
    public final void layout(int l, int t, int r, int b) {
        // These fields are set before super.layout, so they hold the new size when the next draw
        // reads them; edgeMargin is the 6 dp horizontal inset of the rect.
        this.edgeMargin = DisplayUtils.dpToPxInt(6.0f);
        this.viewHeight = b - t;
        this.viewWidth = r - l;
        // The height minus the top and bottom border, which is the rounded rect's height.
        this.innerWidth = (int) (this.viewHeight - (this.borderWidth * 2.0f));
        super.layout(l, t, r, b);
    }
}
