// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import app.client.ClientRequestInfo;
import kotlin.jvm.functions.Function3;
import ui.compose.LambdaDispatcher;

/**
 * Mutable holder with no defaults. Every field starts null or 0 until a caller sets it.
 */
public final class ClientRequestBuilder {
    public TransformSpec transformSpec;
    public int flags;
    public LambdaDispatcher dispatcher;
    public Function3 onRequest;
    public Function3 onResponse;
    public ClientRequestInfo clientRequest;
}
