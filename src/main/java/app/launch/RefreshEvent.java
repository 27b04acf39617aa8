/*
 * An event with no state: equals holds for any two instances, and hashCode and toString are
 * constants, so every RefreshEvent counts as the same event.
 */
package app.launch;

public final class RefreshEvent implements UiEvent {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshEvent)) {
            return false;
        }
        ((RefreshEvent) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(4004700);
    }

    public final String toString() {
        return "RefreshEvent(currentVersion=4004700)";
    }
}
