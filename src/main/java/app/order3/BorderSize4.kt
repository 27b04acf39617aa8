/*
 * Holds whole-number border sizes on four sides plus width and height, and exposes each side's
 * rate string through BorderRateSource.
 */
package app.order3

import app.model3.BorderRateSource

data class BorderSize4(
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
     * Prints under the label BorderSize, and shortens height and width to h and w.
     */
    override fun toString(): String =
        "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$height, left=$left, leftRate=$leftRate, right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$width)"
}
