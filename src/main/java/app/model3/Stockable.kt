/*
 * Remaining stock and an id, the Quantified shape as a distinct type.
 */
package app.model3

interface Stockable {
    val remainingStock: Int
    val id: String
}
