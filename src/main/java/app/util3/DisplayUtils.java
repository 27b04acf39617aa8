package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DisplayUtils {

    public static final int DEFAULT_VALUE = 0;

    public static float dpToPx(float dp) {
        // The system display metrics are used, not a
        // Context's.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Scaled pixels (TypedValue.COMPLEX_UNIT_SP) to pixels on the system display metrics, as dpToPx. */
    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPxInt(float dp) {
        // Adds 0.5 before truncating so the result rounds, e.g. 2.6 px becomes 3.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setVisible(boolean visible, View... views) {
        // Calling with no views throws. Null entries are skipped silently.
        if (views.length == 0) {
            throw new RuntimeException("you maybe forget the view parameter !!");
        }
        for (View view : views) {
            if (view != null) {
                // Hidden views are GONE, so they take no layout space.
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    static {
        new AtomicInteger(1);
    }
}
