/*
 * Plain value record of one ordered item: quantity, id, name and optional price list.
 */
package app.model4

data class ItemList(
    val count: Int,
    val itemId: String,
    val name: String,
    val price: PriceList?,
)
