package app.order.model

data class TakeawayOrderItem(
    val orderMeta: OrderMeta2,
    val storageUnitList: List<Any>,
    val isOwnerAndOrderGifted: Boolean
)
