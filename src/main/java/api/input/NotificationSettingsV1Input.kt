package api.input

import app.ui5.CellBlockItems
import app.util.AbsentOptional

/**
 * source may be left out as AbsentOptional; userKind must always be supplied.
 */
data class NotificationSettingsV1Input(
    val source: CellBlockItems = AbsentOptional,
    val userKind: CellBlockItems,
)
