package api.input

import com.apollographql.apollo.api.Optional

/**
 * source defaults to Absent, but callers must always pass userKind as a Present.
 */
data class NotificationAccountChangedReminderSettingInput(
    val onOff: Boolean,
    val source: Optional<String?> = Optional.Absent,
    val userKind: Optional.Present<StatusEnum?>
)
