/*
 * Immutable holder for a single isNotificationSettingPrompt flag, which alone decides equality,
 * hash and printed form.
 */
package app.order3;

public final class PromptInfo3 {

    public final boolean isNotificationSettingPrompt;

    public PromptInfo3(boolean isNotificationSettingPrompt) {
        this.isNotificationSettingPrompt = isNotificationSettingPrompt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptInfo3)) {
            return false;
        }
        return this.isNotificationSettingPrompt == ((PromptInfo3) obj).isNotificationSettingPrompt;
    }

    public int hashCode() {
        // Gives 1231 for true and 1237 for false, the same as Boolean.hashCode, so all true
        // instances share one hash.
        return this.isNotificationSettingPrompt ? 1231 : 1237;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PromptInfo(isNotificationSettingPrompt=");
        sb.append(this.isNotificationSettingPrompt);
        sb.append(')');
        return sb.toString();
    }
}
