/*
 * Stateless HomeEvent with one shared instance; equals treats every RefreshEvent as equal, and the
 * fixed hashCode keeps hashing consistent with that.
 */
package app.invitation;

public final class RefreshEvent implements HomeEvent {
    public static final RefreshEvent instance = new RefreshEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -823898104;
    }

    @Override
    public final String toString() {
        return "RefreshEvent";
    }
}
