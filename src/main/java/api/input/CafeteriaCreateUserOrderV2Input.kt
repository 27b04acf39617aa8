package api.input

import app.ui5.CellBlockItems
import app.util.AbsentOptional

/**
 * cafeteriaId, orderType, restaurantId, surchargeId and targetTime are required; every other field
 * defaults to AbsentOptional and may be omitted.
 */
data class CafeteriaCreateUserOrderV2Input(
    val addressInfo: CellBlockItems = AbsentOptional,
    val cafeteriaId: CellBlockItems,
    val meal: CellBlockItems = AbsentOptional,
    val mealPlanId: CellBlockItems = AbsentOptional,
    val miniProgramCode: CellBlockItems = AbsentOptional,
    val orderType: OrderType,
    val price: CellBlockItems = AbsentOptional,
    val qrcode: CellBlockItems = AbsentOptional,
    val restaurantId: CellBlockItems,
    val surchargeId: CellBlockItems,
    val targetTime: String,
)
