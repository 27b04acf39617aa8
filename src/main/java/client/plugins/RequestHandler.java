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
