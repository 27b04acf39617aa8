/*
 * Four edge integers each paired with a rate string, plus height and width; the four rates
 * implement BorderRateSource.
 */
package app.order3

import app.model3.BorderRateSource

data class BorderSize9(
    val bottom: Int,
    override val bottomRate: String,
    val height: Int,
    val left: Int,
    override val leftRate: String,
    val right: Int,
    override val rightRate: String,
    val top: Int,
    override val topRate: String,
    val width: Int
) : BorderRateSource {
    /**
     * Prints under the name BorderSize, shortening height and width to h and w.
     */
    override fun toString(): String =
        "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$height, left=$left, leftRate=$leftRate, " +
            "right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$width)"
}
