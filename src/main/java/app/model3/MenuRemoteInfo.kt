package app.model3

/**
 * All three accessors narrow MenuRemoteDetail's return types to subtypes of them.
 */
interface MenuRemoteInfo : MenuRemoteDetail {
    override val description: String
    override val groups: Any
    override val id: String
    override val images: Any?
    override val inventoryInfo: Any
    override val limitStrategy: Any
    override val measureInfo: Any
    override val name: String
    override val properties: Any?
}
