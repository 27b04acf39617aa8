package app.order3

import app.model3.BorderRateSource
import app.model3.BorderSizeSource

/**
 * The interfaces expose the four rates plus width and height; the Int edges bottom, left, right
 * and top are reachable only as fields.
 */
data class BorderSize(
    val bottom: Int,
    val bottomRate: String,
    val height: Int,
    val left: Int,
    val leftRate: String,
    val right: Int,
    val rightRate: String,
    val top: Int,
    val topRate: String,
    val width: Int,
) : BorderRateSource, BorderSizeSource {
    override fun rightRateValue(): String =
        rightRate

    override fun leftRateValue(): String =
        leftRate

    override fun widthValue(): Int =
        width

    override fun bottomRateValue(): String =
        bottomRate

    override fun topRateValue(): String =
        topRate

    override fun heightValue(): Int =
        height

    override fun toString(): String =
        "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$height, left=$left, leftRate=$leftRate, right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$width)"
}
