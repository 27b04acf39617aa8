package app.model3

import app.order3.BarCodeQuantityPair
import app.order3.StockInfo

/**
 * An item's identity and state as the menu item data classes carry them.
 */
interface ItemCore {
    val affectedItems: List<String>
    val extra: BarCodeQuantityPair
    val id: String
    val inventoryInfo: StockInfo
    val isDisabled: Boolean
}
