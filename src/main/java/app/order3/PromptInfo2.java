/*
 * Holds a single notification-setting prompt flag, read through a() as a PromptProvider and
 * compared by value.
 */
package app.order3;

import app.model3.PromptProvider;

public final class PromptInfo2 implements PromptProvider {
    public final boolean isNotificationSettingPrompt;

    public PromptInfo2(boolean isNotificationSettingPrompt) {
        this.isNotificationSettingPrompt = isNotificationSettingPrompt;
    }

    public final boolean a() {
        return this.isNotificationSettingPrompt;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PromptInfo2)) {
                return false;
            }
            if (this.isNotificationSettingPrompt != ((PromptInfo2) obj).isNotificationSettingPrompt) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Only two hash values are possible: 1231 when the flag is true and 1237 when it is false.
        return Boolean.hashCode(this.isNotificationSettingPrompt);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("PromptInfo(isNotificationSettingPrompt=", ")", this.isNotificationSettingPrompt);
    }
}
