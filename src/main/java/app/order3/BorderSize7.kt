/*
 * Carries per-side border values, each with a pixel-style integer and a rate string, plus overall
 * width and height. The four rate fields satisfy BorderRateSource, and the class is also typed as
 * BorderDimensionSource.
 */
package app.order3

import app.model3.BorderDimensionSource
import app.model3.BorderRateSource

data class BorderSize7(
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
) : BorderRateSource, BorderDimensionSource {
    /**
     * Shortens height and width to h and w, so log output differs from the property names.
     */
    override fun toString(): String =
        "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$height, left=$left, leftRate=$leftRate, " +
            "right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$width)"
}
