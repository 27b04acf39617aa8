package app.model3

/**
 * totals() resolves to TotalHolder's narrower TotalProvider, not MenuRemoteCategoryBase's
 * MealPointTotalProvider.
 */
interface MenuRemoteSubCategory {
    val affectedItems: List<*>
    val extra: Any
    val id: String
    val inventoryInfo: Any
    val isDisabled: Boolean
    val limitStrategy: Any
    val mealPointInfo: Any?
    val priceInfo: Any
}
