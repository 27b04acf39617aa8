/*
 * Immutable holder for one success flag that decides equality, hash and text. getResult gives the
 * same flag under another name.
 */
package app.order3;

public final class NotificationMarkAllReadResult {

    public final boolean success;


    /** The notification reducers' name for success (SettingsReducer). */

    public final boolean getResult() {

        return success;

    }

    public NotificationMarkAllReadResult(boolean success) {
        this.success = success;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMarkAllReadResult)) {
            return false;
        }
        return this.success == ((NotificationMarkAllReadResult) obj).success;
    }

    public int hashCode() {
        // 1231 and 1237 are the codes Boolean.hashCode uses for true and false, so this matches
        // Boolean.valueOf(success).hashCode().
        return this.success ? 1231 : 1237;
    }

    public String toString() {
        // Labelled NotificationMarkAllReadV1 in output.
        StringBuilder sb = new StringBuilder("NotificationMarkAllReadV1(success=");
        sb.append(this.success);
        sb.append(')');
        return sb.toString();
    }
}
