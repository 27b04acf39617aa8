package app.model3

/**
 * Flat menu view; sections() and extras() are raw Lists whose elements need casts.
 */
interface MenuRemote {
    val attachInfo: Any
    val cartItemNo: String
    val count: Int
    val groups: List<*>
    val hideProductImage: Boolean
    val inventoryId: String
    val joinItem: List<*>
    val measureInfo: Any
    val menuCalendarId: String
    val menuSectionId: String
    val productDetail: Any?
    val productId: String
    val productName: String
    val remark: String
    val restaurantId: String
}
