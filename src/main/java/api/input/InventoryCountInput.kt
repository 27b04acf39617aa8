package api.input

import com.apollographql.apollo.api.Optional

/**
 * The count chosen of one option item. inventoryId and limitId are always sent.
 */
/** The menu mapper names the fields itemId, groupId, skuId, skuName and priceInfo; the wire names stay. */
data class InventoryCountInput(
    val count: Int,
    val itemId: String,
    val groupId: Optional.Present<String?>,
    val skuId: Optional.Present<String?>,
    val skuName: String,
    val price: String,
    val priceInfo: SelectedPriceInfoInput,
) {
    val id: String get() = itemId
    val inventoryId: Optional.Present<String?> get() = groupId
    val limitId: Optional.Present<String?> get() = skuId
    val name: String get() = skuName
    val selectedPriceInfo: SelectedPriceInfoInput get() = priceInfo
}
