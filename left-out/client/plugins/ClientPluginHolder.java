// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import io.ktor.util.Attributes;
import net.jalvovia.HeadersHolder;
import net.jalvovia.ResponseBuilder;
import net.jalvovia.ResponseProvider;

/**
 * Each instance gets its own headers, response builder and attributes. getResponse returns the
 * HeadersHolder, not the ResponseBuilder field.
 */
public final class ClientPluginHolder implements ResponseProvider {
    public final Attributes attributes;
    public final HeadersHolder headers;
    public final ResponseBuilder response;
    public ClientPluginHolder() {
        HeadersHolder headersHolder;
        headersHolder = new HeadersHolder(4);
        this.headers = headersHolder;
        this.response = new ResponseBuilder();
        this.attributes = new Attributes();
    }

    @Override
    public HeadersHolder getResponse() {
        return this.headers;
    }
}
