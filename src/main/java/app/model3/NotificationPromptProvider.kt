/*
 * Exposes a single non-null Boolean flag and nothing else.
 */
package app.model3

interface NotificationPromptProvider {
    val isNotificationSettingPrompt: Boolean
}
