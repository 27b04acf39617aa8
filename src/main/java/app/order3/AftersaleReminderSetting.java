/*
 * Holds one success flag in an immutable value that is compared, hashed and printed by that flag
 * alone.
 */
package app.order3;

public final class AftersaleReminderSetting {
    public final boolean success;

    public AftersaleReminderSetting(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AftersaleReminderSetting)) {
            return false;
        }
        AftersaleReminderSetting aftersaleReminderSetting = (AftersaleReminderSetting)object;
        return this.success == aftersaleReminderSetting.success;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(this.success);
    }

    public String toString() {
        // Logs show the label NotificationAftersaleReminderSettingV1 rather than the class name.
        return BuilderHelpers.concatBooleanString("NotificationAftersaleReminderSettingV1(success=", ")", this.success);
    }
}
