package api.input

import app.ui5.CellBlockItems
import app.util.AbsentOptional

/**
 * date is a plain String with no format check; meal may be omitted.
 */
data class CafeteriaRestaurantListWithMenuCalendarV1Input(
    val cafeteriaId: String,
    val date: String,
    val meal: CellBlockItems = AbsentOptional,
)
