package app.model3

/**
 * getCount() is a primitive int; description and note are plain Strings.
 */
interface MenuRemoteSubItem {
    val count: Int
    val id: String
    val inventoryId: String
    val limitId: String
    val name: String
    val selectedPriceInfo: Any?
}
