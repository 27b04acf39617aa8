/*
 * Holds one Android Context, set once at construction and never replaced.
 */
package app.order;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
