package app.model3

/**
 * MenuRemoteSubItem arrives twice, also via MenuRemoteSectionItem; one set of accessors.
 */
interface MenuRemoteSubOption : MenuRemoteSubItem, MenuRemoteSectionItem {
    override val count: Int
    override val id: String
    override val inventoryId: String
    override val limitId: String
    override val name: String
    override val selectedPriceInfo: Any?
}
