package app.model3

/**
 * MenuRemoteInfo narrows groups, images and description to subtypes.
 */
interface MenuRemoteDetail {
    val description: String
    val groups: Any
    val id: String
    val images: Any?
    val inventoryInfo: Any
    val limitStrategy: Any
    val measureInfo: Any
    val name: String
    val properties: Any?
}
