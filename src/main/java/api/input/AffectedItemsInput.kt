package api.input

import com.apollographql.apollo.api.Optional

/**
 * The items a cart change touches. inventoryId and limitId are always sent.
 */
data class AffectedItemsInput(
    val affectedItems: List<String>,
    val id: String,
    val inventoryId: Optional.Present<String?>,
    val limitId: Optional.Present<String?>,
    val mealPointInfo: Optional<MealPointInfoInput?> = Optional.Absent,
    val price: String,
    val selectedPriceInfo: SelectedPriceInfoInput,
)
