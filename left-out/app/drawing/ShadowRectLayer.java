// Not built: Lottie's solid layer and its paint under app names (obfuscated keyframe types), library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.drawing;

import B3.KeyframeAnimation;
import B3.OpacityAnimation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.C_2;
import com.airbnb.lottie.x;

/**
 * Draws a layer model's solid-colored rectangle of solidWidth by solidHeight, with an optional
 * drop shadow, recoloring and color filter supplied through value callbacks.
 */
public final class ShadowRectLayer extends BaseLayer {
    /**
     * Four x,y corner pairs of the rectangle, refilled and mapped in place on every draw.
     */
    public final float[] corners;
    public KeyframeAnimation fillColorFilter;
    public KeyframeAnimation fillFilter;
    public final ShadowPaint shadowPaint;
    public final ItemsSummaryItemAdapter layerModel;
    public final RectF bounds = new RectF();
    public final Path path = new Path();

    public ShadowRectLayer(x lottieDrawable, ItemsSummaryItemAdapter layer) {
        super(lottieDrawable, layer);
        this.shadowPaint = new ShadowPaint();
        this.corners = new float[8];
        this.layerModel = layer;
        // The setColor call below replaces the alpha set here, so the paint starts out with the
        // solid color's own alpha.
        this.shadowPaint.setAlpha(0);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setColor(layer.solidColor);
    }

    @Override // H3.BaseLayer
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The reported bounds are the solid's own rectangle mapped through boundsMatrix; they
        // replace whatever the super call wrote into outBounds.
        this.bounds.set(0.0f, 0.0f, this.layerModel.solidWidth, this.layerModel.solidHeight);
        this.boundsMatrix.mapRect(this.bounds);
        outBounds.set(this.bounds);
    }

    @Override // H3.BaseLayer
    public final void addValueCallback(io.sentry.internal.debugmeta.c_2 callback, Object property) {
        super.addValueCallback(callback, property);
        // The property is matched by identity: C_2.F installs a color-filter animation, and the
        // boxed 1 installs a color override.
        if (property == C_2.F) {
            this.fillFilter = new KeyframeAnimation(callback, null);
        } else if (property == Integer.valueOf(1)) {
            this.fillColorFilter = new KeyframeAnimation(callback, null);
        }
    }

    @Override // H3.BaseLayer
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, L3.ShadowConfig parentModel) {
        int color = Color.alpha(this.layerModel.solidColor);
        // A solid color with zero alpha draws nothing, even when a color override is set.
        if (color == 0) {
            return;
        }
        KeyframeAnimation keyframeAnimation = this.fillColorFilter;
        Integer num = keyframeAnimation == null ? null : (Integer) keyframeAnimation.getValue();
        ShadowPaint shadowPaint = this.shadowPaint;
        // An override color from fillColorFilter applies to this draw only; without one, the
        // model's solid color is restored.
        if (num != null) {
            shadowPaint.setColor(num.intValue());
        } else {
            shadowPaint.setColor(this.layerModel.solidColor);
        }
        float alpha = color;
        OpacityAnimation opacityAnimation = this.transform.opacity;
        // Combines the solid's alpha, the layer opacity in percent (100 when absent) and the
        // parent alpha. For example, solid alpha 255, opacity 50 and parent 255 give 1.0 × 0.5 ×
        // 1.0 × 255 = 127.5, which is truncated to 127.
        int intValue = (int) (((alpha / 255.0f) * (opacityAnimation == null ? 100 : ((Integer) opacityAnimation.getValue()).intValue()) / 100.0f) * (parentAlpha / 255.0f) * 255.0f);
        shadowPaint.setAlpha(intValue);
        if (parentModel != null) {
            if (Color.alpha(parentModel.color) > 0) {
                // Android removes the shadow layer when the radius is 0, so the radius is kept at
                // least Float.MIN_VALUE to still draw the shadow.
                shadowPaint.setShadowLayer(Math.max(parentModel.radius, Float.MIN_VALUE), parentModel.dx, parentModel.dy, parentModel.color);
            } else {
                shadowPaint.clearShadowLayer();
            }
        } else {
            shadowPaint.clearShadowLayer();
        }
        KeyframeAnimation keyframeAnimation2 = this.fillFilter;
        if (keyframeAnimation2 != null) {
            shadowPaint.setColorFilter((ColorFilter) keyframeAnimation2.getValue());
        }
        // Nothing is drawn when the combined alpha truncates to 0.
        if (intValue > 0) {
            float[] fArr = this.corners;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            float f = this.layerModel.solidWidth;
            fArr[2] = f;
            fArr[3] = 0.0f;
            fArr[4] = f;
            float f2 = this.layerModel.solidHeight;
            fArr[5] = f2;
            fArr[6] = 0.0f;
            fArr[7] = f2;
            // Mapping the four corners, rather than a RectF, keeps the quad exact under rotation
            // or skew by the parent matrix.
            parentMatrix.mapPoints(fArr);
            Path path = this.path;
            path.reset();
            path.moveTo(fArr[0], fArr[1]);
            path.lineTo(fArr[2], fArr[3]);
            path.lineTo(fArr[4], fArr[5]);
            path.lineTo(fArr[6], fArr[7]);
            path.lineTo(fArr[0], fArr[1]);
            path.close();
            canvas.drawPath(path, shadowPaint);
        }
    }
}
