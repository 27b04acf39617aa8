/*
 * Holds the success flag of closing the notification setting prompt; equality, hash and text
 * depend on that flag alone.
 */
package app.order3;

public final class NotificationSettingPromptCloseV2 {

    public final boolean success;

    public NotificationSettingPromptCloseV2(
            boolean success
    ) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotificationSettingPromptCloseV2)) return false;
        NotificationSettingPromptCloseV2 that = (NotificationSettingPromptCloseV2) obj;
        return this.success == that.success;
    }

    @Override
    public final int hashCode() {
        // true yields 1231 and false yields 1237.
        return Boolean.hashCode(success);
    }

    @Override
    public final String toString() {
        // Prints the flag between the class label and ')'.
        return BuilderHelpers.concatBooleanString("NotificationSettingPromptCloseV2(success=", ")", success);
    }
}
