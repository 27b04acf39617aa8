/*
 * Keeps one ApiClient, built on the first getClient call and returned to every later caller.
 */
package app.client2;

import android.content.Context;

import api.ApiClient;

public final class ClientHolder {
    public ApiClient client;
    public static final ClientHolder instance = new ClientHolder();

    public ClientHolder() {
        this.client = null;
    }

    public static ApiClient getClient(Context context) {
        synchronized (instance) {
            if (instance.client == null) {
                // Prefers the application context so the long-lived client keeps no activity
                // alive; falls back to the given one if null.
                Context appContext = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
                instance.client = new ApiClient(appContext, 1);
            }

            return instance.client;
        }
    }
}
