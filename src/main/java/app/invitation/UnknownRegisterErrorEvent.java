/*
 * HomeEvent reporting an unknown registration type; it has no state, so any two instances are
 * equal and share one fixed hash code.
 */
package app.invitation;

public final class UnknownRegisterErrorEvent implements HomeEvent {
    public UnknownRegisterErrorEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnknownRegisterErrorEvent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1611581827;
    }

    @Override
    public final String toString() {
        return "ErrorEvent(error=未知的注册类型)";
    }
}
