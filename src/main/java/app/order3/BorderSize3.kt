/*
 * Holds integer border sizes for each side plus w and h. It also keeps each side's rate as a
 * string, so one instance serves both BorderRateSource and BorderDimensionSource.
 */
package app.order3

import app.model3.BorderDimensionSource
import app.model3.BorderRateSource

data class BorderSize3(
  val bottom: Int,
  override val bottomRate: String,
  val h: Int,
  val left: Int,
  override val leftRate: String,
  val right: Int,
  override val rightRate: String,
  val top: Int,
  override val topRate: String,
  val w: Int
): BorderRateSource, BorderDimensionSource {
  /**
   * Output is labelled "BorderSize" and lists all ten fields.
   */
  override fun toString(): String =
    "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$h, left=$left, leftRate=$leftRate, " +
      "right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$w)"
}
