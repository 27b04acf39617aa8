package app.model3

/**
 * Adds itemPrices() to MenuRemoteSubItem; MenuRemoteSubOption extends both types.
 */
interface MenuRemoteSectionItem : MenuRemoteSubItem {
    override val count: Int
    override val id: String
    override val inventoryId: String
    override val limitId: String
    override val name: String
    override val selectedPriceInfo: Any?
}
