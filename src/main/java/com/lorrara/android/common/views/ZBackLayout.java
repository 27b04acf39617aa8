/*
 * Frame layout that pushes its children away along the Z axis as slideOffset grows and darkens
 * them with a black foreground whose alpha rises with the same value. dispatchDraw builds a camera
 * matrix about the view centre on each frame and records the clip bounds.
 * getLayerBackgroundForSlide uses those bounds to inset the two-layer background that setColor
 * builds. setSlideOffset drives the effect: it stores the offset, updates the shade and redraws.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class ZBackLayout extends FrameLayout {
    public Rect clipBounds;
    public Matrix matrix;
    /**
     * Multiplies translateZ in dispatchDraw; 0 leaves the children at their normal size.
     */
    public float slideOffset;
    public float translateZ;
    public Camera camera;
    public LayerDrawable backgroundLayer = null;

    public ZBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ZBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZBackLayout(Context context) {
        super(context);
        init();
    }

    public final void init() {
        this.camera = new Camera();
        this.matrix = new Matrix();
        this.translateZ = getContext().getResources().getDimension(2131166053);
        setColor(2131099689);
        setForeground(new ColorDrawable(Color.BLACK));
        // The foreground starts fully transparent, so nothing is shaded until setSlideOffset
        // raises its alpha.
        getForeground().setAlpha(0);
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        this.matrix.reset();
        // save and restore stop translations from building up in the camera across frames; only
        // the matrix carries this frame's depth.
        this.camera.save();
        this.camera.translate(0.0f, 0.0f, this.slideOffset * this.translateZ);
        this.camera.getMatrix(this.matrix);
        this.camera.restore();
        // Camera projects about the origin, so the matrix is wrapped in moves that bring the view
        // centre to the origin and back; children then shrink toward the centre.
        this.matrix.preTranslate((-getWidth()) / 2.0f, (-getHeight()) / 2.0f);
        this.matrix.postTranslate(getWidth() / 2.0f, getHeight() / 2.0f);
        canvas.concat(this.matrix);
        super.dispatchDraw(canvas);
        // Read after the transform is applied, so it is the clip in transformed coordinates; it
        // stays null until the first draw.
        this.clipBounds = canvas.getClipBounds();
    }

    public LayerDrawable getLayerBackgroundForSlide() {
        Rect rect = this.clipBounds;
        // Before any draw there are no clip bounds and the layer is returned without insets; after
        // that, layer 0 is inset by the negative clip left and top on each side.
        if (rect != null) {
            this.backgroundLayer.setLayerInset(0, -rect.left, -this.clipBounds.top, -this.clipBounds.left, -this.clipBounds.top);
        }
        return this.backgroundLayer;
    }

    public void setColor(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ContextCompat.getColor(getContext(), color));
        GradientDrawable overlayDrawable = new GradientDrawable();
        overlayDrawable.setColor(ContextCompat.getColor(getContext(), 2131100448));
        // Layer 0 is the given colour and layer 1 a fixed overlay colour drawn above it; each call
        // builds a new LayerDrawable, so earlier results of getLayerBackgroundForSlide keep the
        // old layers.
        this.backgroundLayer = new LayerDrawable(new GradientDrawable[]{gradientDrawable, overlayDrawable});
    }

    public void setSlideOffset(float slideOffset) {
        this.slideOffset = slideOffset;
        // E.g. an offset of 1 gives alpha 76 of 255, about 30% black.
        getForeground().setAlpha((int) (slideOffset * 76.5f));
        invalidate();
    }

    public void setTranslateZ(float translateZ) {
        // Only stored here; it takes effect at the next draw, since no invalidate is issued.
        this.translateZ = translateZ;
    }
}
