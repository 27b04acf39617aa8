/*
 * Bundles an order's metadata, its storage units and the isOwnerAndOrderGifted flag.
 */
package app.order.model

data class TakeawayOrderItem(
    val orderMeta: OrderMeta2,
    val storageUnitList: List<StorageUnit>,
    val isOwnerAndOrderGifted: Boolean
)
