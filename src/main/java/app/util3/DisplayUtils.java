package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DisplayUtils {

    public static final int DEFAULT_VALUE = 0;

    public static float dpToPx(float f) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The system display metrics are used, not a
        // Context's.
        return TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics());
    }

    /** Scaled pixels (TypedValue.COMPLEX_UNIT_SP) to pixels on the system display metrics, as dpToPx. */
    public static float spToPx(float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPxInt(float f) {
        // Adds 0.5 before truncating so the result rounds, e.g. 2.6 px becomes 3.
        return (int) (dpToPx(f) + ((float) 0.5d));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setVisible(boolean z, View... viewArr) {
        // Calling with no views throws. Null entries are skipped silently.
        if (viewArr.length == 0) {
            throw new RuntimeException("you maybe forget the view parameter !!");
        }
        for (View view : viewArr) {
            if (view != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout space.
                view.setVisibility(z ? 0 : 8);
            }
        }
    }

    static {
        new AtomicInteger(1);
    }
}
