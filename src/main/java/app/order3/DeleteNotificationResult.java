/*
 * Wraps one success flag for a notification deletion, which can be read as the field or through
 * getResult. equals and hashCode depend on that flag alone, so every instance holding true is
 * interchangeable with every other.
 */
package app.order3;

public final class DeleteNotificationResult {
    public final boolean success;

    /** The notification reducers' name for success (SettingsReducer). */
    public final boolean getResult() {
        return success;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteNotificationResult) && this.success == ((DeleteNotificationResult) obj).success;
        }
        return true;
    }

    public final int hashCode() {
        // True hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return "DeleteNotificationV1(success=" + this.success + ')';
    }

    public DeleteNotificationResult(boolean success) {
        this.success = success;
    }
}
