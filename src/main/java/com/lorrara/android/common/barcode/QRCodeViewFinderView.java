/*
 * Sets up the library's stock finder for square scanning: dimmed mask, square frame, colored
 * corner lines and no laser line. Both constructors run configure once the superclass is built.
 */
package com.lorrara.android.common.barcode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.util3.DisplayUtils;

import me.dm7.barcodescanner.core.ViewFinderView;

public class QRCodeViewFinderView extends ViewFinderView {
    public QRCodeViewFinderView(Context context) {
        super(context);
        configure(context);
    }

    public QRCodeViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public final void configure(Context context) {
        setMaskColor(ContextCompat.getColor(context, 2131100448));
        setSquareViewFinder(true);
        setBorderColor(ContextCompat.getColor(context, 2131100541));
        // Lengths are converted from dp, so corner lines and stroke keep the same physical size
        // across screen densities.
        setBorderLineLength(DisplayUtils.dpToPxInt(20.0F));
        setBorderStrokeWidth(DisplayUtils.dpToPxInt(4.0F));
        setLaserEnabled(false);
    }
}
