/*
 * Holds one success flag in an immutable value; two instances are equal exactly when their flags
 * match.
 */
package app.order3;

public final class ArrivedReminderSetting {
    public final boolean success;

    public ArrivedReminderSetting(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ArrivedReminderSetting)) {
            return false;
        }
        ArrivedReminderSetting arrivedReminderSetting = (ArrivedReminderSetting)object;
        return this.success == arrivedReminderSetting.success;
    }

    public int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.success);
    }

    public String toString() {
        // Logs show the label NotificationArrivedReminderSettingV1 rather than the class name.
        return BuilderHelpers.concatBooleanString("NotificationArrivedReminderSettingV1(success=", ")", this.success);
    }
}
