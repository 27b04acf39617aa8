/*
 * Holds one flag telling whether a notification setting prompt applies, exposed as a
 * PromptProvider. Equality, hash and text depend only on that flag.
 */
package app.order3;

import app.model3.PromptProvider;

public final class PromptInfo implements PromptProvider {
    public final boolean isNotificationSettingPrompt;

    public PromptInfo(final boolean isNotificationSettingPrompt) {
        this.isNotificationSettingPrompt = isNotificationSettingPrompt;
    }

    /**
     * Backs PromptProvider with the stored flag.
     */
    public boolean isNotificationSettingPrompt() {
        return this.isNotificationSettingPrompt;
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity returns true first; since the class is final, instanceof admits only
        // PromptInfo.
        if (this != other) {
            if (other instanceof PromptInfo) {
                PromptInfo otherInfo = (PromptInfo)other;
                if (this.isNotificationSettingPrompt == otherInfo.isNotificationSettingPrompt) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 for true, 1237 for false.
        return Boolean.hashCode(this.isNotificationSettingPrompt);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString(
            "PromptInfo(isNotificationSettingPrompt=", ")", this.isNotificationSettingPrompt);
    }
}
