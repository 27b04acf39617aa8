/*
 * Holds the isNotificationSettingPrompt flag in an immutable value, exposed through
 * NotificationPromptProvider, with equality on that single flag.
 */
package app.order3;

import app.model3.NotificationPromptProvider;

public final class NotificationPromptInfo implements NotificationPromptProvider {
    public final boolean isNotificationSettingPrompt;

    public NotificationPromptInfo(boolean isNotificationSettingPrompt) {
        this.isNotificationSettingPrompt = isNotificationSettingPrompt;
    }

    @Override
    public boolean isNotificationSettingPrompt() {
        return this.isNotificationSettingPrompt;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and other types fail instanceof; otherwise the two flags decide.
        if (!(object instanceof NotificationPromptInfo)) {
            return false;
        }
        NotificationPromptInfo notificationPromptInfo = (NotificationPromptInfo)object;
        return this.isNotificationSettingPrompt == notificationPromptInfo.isNotificationSettingPrompt;
    }

    public int hashCode() {
        // 1231 for true, 1237 for false.
        return Boolean.hashCode(this.isNotificationSettingPrompt);
    }

    public String toString() {
        // Printed under the label PromptInfo.
        return BuilderHelpers.concatBooleanString("PromptInfo(isNotificationSettingPrompt=", ")", this.isNotificationSettingPrompt);
    }
}
