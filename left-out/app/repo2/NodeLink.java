// Not built: kotlin-reflect internals under app names; nothing in the app uses them.
package app.repo2;

import app.entries.ActivityRetainedComponentImpl;

/**
 * Immutable singly linked cell. Prepending creates a new head and shares the existing tail.
 */
public final class NodeLink {

    public final ActivityRetainedComponentImpl value;
    public final NodeLink next;

    public NodeLink(ActivityRetainedComponentImpl value, NodeLink next) {
        this.value = value;
        this.next = next;
    }
}
