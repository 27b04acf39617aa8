package app.order.model

/**
 * Holds menu-level and section-level inventory and limit strategy side by side. None of these may
 * be null.
 */
data class ProductAttachInfo (
    val menuCalendarId: String,
    val menuInventory: Inventory,
    val menuLimitStrategy: LimitStrategy,
    val sectionId: String,
    val sectionName: String,
    val sectionInventory: Inventory,
    val sectionLimitStrategy: LimitStrategy
) {
    /** The cart checks' names: the section's id, stock and limit, and the menu's (the restaurant's) stock and limit. */
    val menuSectionId: String get() = sectionId
    val inventory: Inventory get() = sectionInventory
    val limitStrategy: LimitStrategy get() = sectionLimitStrategy
    val restaurantInventory: Inventory get() = menuInventory
    val restaurantLimitStrategy: LimitStrategy get() = menuLimitStrategy
    /** The menu mapper's name for [sectionId]: the menu section the product was put in. */
    val contextId: String get() = sectionId
}
