package app.context;

import android.content.Context;

/**
 * The application context that ApplicationComponent's bindings are built with.
 */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
