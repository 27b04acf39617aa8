/*
 * Decides sandbox use once, at class load.
 */
package app.settings;

import kotlin.text.StringsKt;

public abstract class ApiConfig {
    public static boolean useSandbox;

    static {
        // Case-sensitive substring test; this address lacks "sandbox", so the flag starts false.
        useSandbox = StringsKt.contains("https://gateway.lunchapp.example/graphql", "sandbox", false);
    }
}
