// Not built: kotlin-reflect internals under app names; only the left-out NodeRegistry names them.
package app.repo2;

/**
 * Both fields are created once at class load. STATE is the BizType shared through
 * NodeRegistry.INSTANCE.
 */
public final class NodeSingletons {

    public static final NodeSingletons INSTANCE = new NodeSingletons();
    public static final BizType STATE = new BizType();
}
