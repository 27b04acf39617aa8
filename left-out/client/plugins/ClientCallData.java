// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;
import net.jalvovia.HeadersBase;
import net.jalvovia.HeadersBuilder;
import net.jalvovia.ReadOnlyHeaders;
import net.jalvovia.Url;
import request.CallInfo;
import request.ViewHost;

/**
 * Reads method, URL, attributes and response parts from the ViewHost once, at construction. Later
 * reassignment of the ViewHost's fields does not reach this object.
 */
public final class ClientCallData implements CallInfo {
    public final HeadersBuilder method;
    public final Url url;
    public final Attributes attributes;
    public final ReadOnlyHeaders responseParts;
    public ClientCallData(ViewHost viewHost) {
        this.method = viewHost.method;
        this.url = viewHost.urlBuilder.getUrl();
        this.attributes = viewHost.attributes;
        this.responseParts = viewHost.response.getResponseParts();
    }

    @Override
    public HeadersBase responseBody() {
        return this.responseParts;
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // No coroutine context is held, so any caller asking for one gets an
        // IllegalStateException.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public HeadersBuilder getMethod() {
        return this.method;
    }

    @Override
    public Url getUrl() {
        return this.url;
    }
}
