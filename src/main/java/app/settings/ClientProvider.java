package app.settings;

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
}
