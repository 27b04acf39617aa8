// Not built: Lottie's solid layer and its paint under app names (obfuscated keyframe types), library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.drawing;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.view.ViewCompat;

/**
 * How alpha and text locales are handled depends on layerType. The no-argument and mode
 * constructors use 2.
 */
public final class ShadowPaint extends Paint {
    public final int layerType;

    public ShadowPaint() {
        super();
        layerType = 2;
    }

    public ShadowPaint(int flags, int layerType) {
        super(flags);
        this.layerType = layerType;
    }

    public ShadowPaint(PorterDuff.Mode keepAlpha) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        layerType = 2;
        setXfermode(new PorterDuffXfermode(keepAlpha));
    }


    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        if (this.layerType != 2) {
            super.setAlpha(alpha);
            return;
        }
        // Below API 30 the alpha is written into the top byte of the color, keeping the RGB bits
        // that MEASURED_SIZE_MASK selects.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor((L3.AlphaUtils.toAlpha(alpha) << 24) | (color & ViewCompat.MEASURED_SIZE_MASK));
        } else {
            super.setAlpha(L3.AlphaUtils.toAlpha(alpha));
        }
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        // Locale changes are ignored when layerType is 2.
        if (this.layerType != 2) {
            super.setTextLocales(localeList);
        }
    }
}
