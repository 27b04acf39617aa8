package api.input

import com.apollographql.apollo.api.Optional

/**
 * Same shape as the account-changed setting: source defaults to Absent, and userKind must be a
 * Present.
 */
data class NotificationAftersaleReminderSettingInput(
    val onOff: Boolean,
    val source: Optional<String?> = Optional.Absent,
    val userKind: Optional.Present<StatusEnum?>
)
