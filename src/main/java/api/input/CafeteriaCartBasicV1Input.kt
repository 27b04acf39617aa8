package api.input

import app.ui5.CellBlockItems
import app.util.AbsentOptional

/**
 * Only isHiddenPrice and meal default to AbsentOptional; every other field must be given.
 */
data class CafeteriaCartBasicV1Input(
    val cafeteriaId: String,
    val cartVersion: String,
    val isHiddenPrice: CellBlockItems = AbsentOptional,
    val meal: CellBlockItems = AbsentOptional,
    val mealPlanId: CellBlockItems,
    val restaurantId: CellBlockItems,
    val targetTime: String,
)
