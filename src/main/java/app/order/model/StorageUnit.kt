package app.order.model

/**
 * 仓储单元
 */
data class StorageUnit(
    val id: String,
    val storage: Storage,
    val productList: List<Product4Storage>
)
