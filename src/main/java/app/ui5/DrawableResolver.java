/*
 * Resolves a drawable resource id through AppCompat's ResourceManagerInternal singleton, using a
 * static call that needs no instance.
 */
package app.ui5;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableResolver {
    public static final int NONE = 0;

    public static Drawable getDrawable(Context context, int i) {
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, i);
    }
}
