/*
 * Carries the success flag of a mark-as-read call, which can be read as the field or through
 * getResult. Equality and the hash depend on that flag only, and the hash is 1231 for true and
 * 1237 for false.
 */
package app.order3;

public final class NotificationMarkReadResult {
    public final boolean success;

    /** The notification reducers' name for success (SettingsReducer). */
    public final boolean getResult() {
        return success;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotificationMarkReadResult) && this.success == ((NotificationMarkReadResult) obj).success;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return "NotificationMarkReadV1(success=" + this.success + ')';
    }

    public NotificationMarkReadResult(boolean success) {
        this.success = success;
    }
}
