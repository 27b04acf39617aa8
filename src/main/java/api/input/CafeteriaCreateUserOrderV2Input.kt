/*
 * Carries the fields for creating a cafeteria user order as GraphQL input, with orderType and
 * targetTime as plain required values.
 */
package api.input

import com.apollographql.apollo.api.Optional

/**
 * cafeteriaId, restaurantId and surchargeId have no default, so callers must pass each one, even
 * as Absent.
 */
data class CafeteriaCreateUserOrderV2Input(
    val addressInfo: Optional<DeliveryAddress2?> = Optional.Absent,
    val cafeteriaId: Optional<String?>,
    val meal: Optional<Meal?> = Optional.Absent,
    val mealPlanId: Optional<String?> = Optional.Absent,
    val miniProgramCode: Optional<String?> = Optional.Absent,
    val orderType: OrderType,
    val price: Optional<String?> = Optional.Absent,
    val qrcode: Optional<String?> = Optional.Absent,
    val restaurantId: Optional<String?>,
    val surchargeId: Optional<String?>,
    val targetTime: String,
)
