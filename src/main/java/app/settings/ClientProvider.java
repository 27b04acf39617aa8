package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.squareup.moshi.Moshi;

/**
 * One Moshi shared by all callers.
 */
public abstract class ClientProvider {
    public static final Moshi client;

    static {
        // Built at class load from an unmodified Moshi.Builder.
        Moshi.Builder builder = new Moshi.Builder();
        client = builder.build();
    }

    public static Moshi getClient() {
        return client;
    }

    /** The string resource resId in the composition's language (stringResource in compiled form). */
    public static String stringResource(Composer composer, int resId) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String getString(Composer composer, int resId) {
        return stringResource(composer, resId);
    }
}
