/*
 * Draws the library's standard finder, then a line of red text centered under the framing
 * rectangle. Nothing extra is drawn while the framing rectangle is still null.
 */
package com.lorrara.android.common.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.ViewFinderView;

public class ScanPayViewFinderView extends ViewFinderView {

    public ScanPayViewFinderView(Context context) {
        super(context);
    }

    public ScanPayViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws the mask and frame first, so the text is painted on top of them.
        super.onDraw(canvas);
        if (getFramingRect() == null) {
            return;
        }
        Rect rect = getFramingRect();
        int padding = 20;

        //draw text below the framing rect
        String textViewStr = "测试";
        TextPaint mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.RED);
        // TextPaint text size is in pixels, so the text renders at a different physical size on
        // different screen densities.
        mTextPaint.setTextSize(20);
        int offsetY = rect.bottom + padding;
        int offsetX = rect.left;
        // Layout width equals the frame width and ALIGN_CENTER centers the text within it, so
        // after translating to rect.left the text sits centered under the frame, 20 px below it.
        StaticLayout layout = new StaticLayout(textViewStr, mTextPaint, rect.width(),
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        // save and restore keep the translate from shifting anything drawn after this method.
        canvas.save();
        canvas.translate(offsetX, offsetY);
        layout.draw(canvas);

        canvas.restore();
    }
}
