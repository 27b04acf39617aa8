package com.lorrara.android.mapv4.clusterutil.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Draws a marker icon from a view: container holds rotationLayout, which holds contentView; the
 * label text goes to textView. The cluster renderers replace the content and the background.
 */
public class IconGenerator {
    public final ViewGroup container;
    public final RotationLayout rotationLayout;
    public View contentView;
    public TextView textView;
    /** The renderer's item markers both ways: marker to its ClusterIconHolder, and holder to its marker. */
    public final java.util.HashMap holderCache = new java.util.HashMap();
    public final java.util.HashMap markerCache = new java.util.HashMap();

    public IconGenerator(Context context) {
        container = new FrameLayout(context);
        rotationLayout = new RotationLayout(context);
        container.addView(rotationLayout);
        textView = new TextView(context);
        contentView = textView;
        rotationLayout.addView(textView);
    }

    /** The container measured at its wrapped size and drawn with text as the label, e.g. "20+". */
    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
