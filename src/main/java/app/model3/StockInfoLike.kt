/*
 * Has the same id and remaining stock as StockInfo, declared in the other order.
 */
package app.model3

interface StockInfoLike {
    val id: String
    val remainingStock: Int
}
