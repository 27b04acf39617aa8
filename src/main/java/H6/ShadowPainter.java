/*
 * Holds the paints and gradient data for drawing a shadow. The instance initializer builds a clear
 * paint of color 0, a shadow paint and a dithered fill paint plus a copy of it, then applies black
 * through setShadowColor. setShadowColor derives three variants of one color with alphas 68, 20
 * and 0; for black, strongAlpha is 0x44000000, and the shadow paint takes the strongest. The color
 * and stop arrays are static, so every instance shares them.
 */
package H6;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

public final class ShadowPainter {
    public int mediumAlpha;
    public int weakAlpha;
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] blurColors = new int[4];
    public static final float[] blurPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public int strongAlpha;
    public final Paint blurPaint;
    public final Paint blurCopyPaint;

    {
        Paint paint = new Paint();
        this.clearPaint = paint;
        this.shadowPaint = new Paint();
        setShadowColor(ViewCompat.MEASURED_STATE_MASK);
        paint.setColor(0);
        Paint paint2 = new Paint(4);
        this.blurPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.blurCopyPaint = new Paint(paint2);
    }

    public final void setShadowColor(int color) {
        this.strongAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.mediumAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.weakAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.strongAlpha);
    }
}
