package api.input

import app.ui5.CellBlockItems
import optional.Absent
import optional.Present

/**
 * source defaults to Absent, but callers must always pass userKind as a Present.
 */
data class NotificationAccountChangedReminderSettingV1Input(
    val onOff: Boolean,
    val source: CellBlockItems<String?> = Absent,
    val userKind: Present<String?>
)
