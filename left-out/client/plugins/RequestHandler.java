// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import app.net.headers.AttributeKey;
import client.PipelineBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Plugin contract: an attribute key, an install step into a pipeline, and execute running a
 * Function1 block.
 */
public interface RequestHandler {
    Object execute(Function1 block);

    AttributeKey getKey();

    void install(Object plugin, PipelineBuilder scope);
}
