/*
 * An id with Int max and min that extends no other interface.
 */
package app.model3

interface StockRange {
    val id: String
    val max: Int
    val min: Int
}
