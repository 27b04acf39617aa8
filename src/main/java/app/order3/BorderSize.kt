/*
 * Holds four edge values (bottom, left, right, top), each paired with a rate string, plus a width
 * and a height. All of these are exposed through three interfaces.
 */
package app.order3

import app.model3.BorderRateSource
import app.model3.BorderSizeSource
import fragment.LogoInsets

data class BorderSize(
    val bottom: Int,
    override val bottomRate: String,
    val height: Int,
    val left: Int,
    override val leftRate: String,
    val right: Int,
    override val rightRate: String,
    val top: Int,
    override val topRate: String,
    val width: Int,
) : BorderRateSource, BorderSizeSource, LogoInsets {
    /**
     * width() and height() satisfy interface methods by returning the matching properties. The
     * *Value functions below also just return their fields.
     */
    override fun width(): Int = width
    override fun height(): Int = height

    fun rightRateValue(): String =
        rightRate

    fun leftRateValue(): String =
        leftRate

    fun widthValue(): Int =
        width

    fun bottomRateValue(): String =
        bottomRate

    fun topRateValue(): String =
        topRate

    fun heightValue(): Int =
        height

    /**
     * Height and width are printed as h and w.
     */
    override fun toString(): String =
        "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$height, left=$left, leftRate=$leftRate, right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$width)"
}
