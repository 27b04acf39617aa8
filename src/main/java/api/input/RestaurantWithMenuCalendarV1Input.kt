package api.input

import app.ui5.CellBlockItems
import app.util.AbsentOptional

/**
 * Only bizType is required; cafeteria and takeaway default to AbsentOptional here.
 */
data class RestaurantWithMenuCalendarV1Input(
    val bizType: BizType,
    val cafeteria: CellBlockItems = AbsentOptional,
    val takeaway: CellBlockItems = AbsentOptional,
)
