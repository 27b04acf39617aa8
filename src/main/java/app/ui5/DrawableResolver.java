package app.ui5;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableResolver {
    public static final int NONE = 0;

    /**
     * The int is forwarded unchanged with the context; NONE is not special-cased.
     */
    public static Drawable getDrawable(Context context, int i) {
        return androidx.appcompat.widget.F0_2.b().c(context, i);
    }
}
