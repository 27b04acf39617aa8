// Not built: kotlin-reflect internals under app names; nothing in the app uses them.
package app.repo2;

public interface NodeRegistry {

    /**
     * Set once when the interface initializes. It holds the same object as NodeSingletons.STATE.
     */
    BizType INSTANCE = createInstance();

    static BizType createInstance() {
        // null-checks the creator's shared instance before handing out the state
        SavedStateCreator.INSTANCE.getClass();
        return NodeSingletons.STATE;
    }
}
