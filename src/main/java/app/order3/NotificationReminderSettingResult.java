/*
 * Holds the success flag returned when a reminder setting is changed. Two instances are equal
 * exactly when their flags match, and the hash is Boolean.hashCode of the flag.
 */
package app.order3;

public final class NotificationReminderSettingResult {
    public final boolean success;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotificationReminderSettingResult) && this.success == ((NotificationReminderSettingResult) obj).success;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return "NotificationOrderReminderSettingV1(success=" + this.success + ')';
    }

    public NotificationReminderSettingResult(boolean success) {
        this.success = success;
    }
}
