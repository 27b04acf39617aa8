/*
 * An id with an Int remaining stock; StockInfo and Stockable share this shape.
 */
package app.model3

interface Quantified {
    val id: String
    val remainingStock: Int
}
