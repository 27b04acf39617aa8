package app.settings;

import clientconfig.ClientBuilder;
import io.ktor.client.HttpClient;

/**
 * One HttpClient shared by all callers.
 */
public abstract class ClientProvider {
    public static final HttpClient client;

    static {
        // Built at class load from an unmodified ClientBuilder.
        ClientBuilder builder = new ClientBuilder();
        client = new HttpClient(builder);
    }
}
