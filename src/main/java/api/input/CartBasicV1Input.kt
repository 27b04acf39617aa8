package api.input

import app.ui5.CellBlockItems

/**
 * Unlike RestaurantWithMenuCalendarV1Input, cafeteria and takeaway have no default and must be
 * given.
 */
data class CartBasicV1Input(
    val bizType: BizType,
    val cafeteria: CellBlockItems,
    val takeaway: CellBlockItems,
)
