package api.input

import app.ui5.CellBlockItems
import optional.Absent
import optional.Present

/**
 * Same shape as the account-changed setting: source defaults to Absent, and userKind must be a
 * Present.
 */
data class NotificationAftersaleReminderSettingV1Input(
    val onOff: Boolean,
    val source: CellBlockItems<String?> = Absent,
    val userKind: Present<String?>
)
