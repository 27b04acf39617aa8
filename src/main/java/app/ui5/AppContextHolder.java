/*
 * Holds a single mutable static Context that any code can set or read.
 */
package app.ui5;

import android.content.Context;

public abstract class AppContextHolder {
    public static final int NONE = 0;
    public static Context context;
}
