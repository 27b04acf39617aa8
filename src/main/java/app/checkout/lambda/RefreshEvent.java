/*
 * A stateless event whose instances all compare equal. They share one hash and the text
 * "RefreshEvent(force=false)".
 */
package app.checkout.lambda;

public final class RefreshEvent implements AppEvent {
    @Override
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

    @Override
    public final int hashCode() {
        // A constant hash, the same for every instance, which stays consistent with an equals that
        // is true for any two RefreshEvents.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "RefreshEvent(force=false)";
    }
}
