package api.input

import com.apollographql.apollo.api.Optional

/**
 * The count chosen of one option item. inventoryId and limitId are always sent.
 */
data class InventoryCountInput(
    val count: Int,
    val id: String,
    val inventoryId: Optional.Present<String?>,
    val limitId: Optional.Present<String?>,
    val name: String,
    val price: String,
    val selectedPriceInfo: SelectedPriceInfoInput,
)
