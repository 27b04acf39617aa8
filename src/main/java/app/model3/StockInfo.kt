/*
 * An Int remaining stock keyed by id, with no lower bound enforced here.
 */
package app.model3

interface StockInfo {
    val remainingStock: Int
    val id: String
}
