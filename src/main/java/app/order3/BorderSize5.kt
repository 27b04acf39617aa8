/*
 * Describes a box by its four edge offsets and its width and height as integers, each edge paired
 * with a rate kept as a string. It serves as a BorderRateSource, a BorderSizeSource and a
 * LogoInsets.
 */
package app.order3

import app.model3.BorderRateSource
import app.model3.BorderSizeSource
import fragment.LogoInsets

data class BorderSize5(
  val bottom: Int,
  override val bottomRate: String,
  val h: Int,
  val left: Int,
  override val leftRate: String,
  val right: Int,
  override val rightRate: String,
  val top: Int,
  override val topRate: String,
  val w: Int,
) : BorderRateSource, BorderSizeSource, LogoInsets {
  /**
   * LogoInsets reads the size through these two methods, which return w and h as stored.
   */
  override fun width(): Int = w
  override fun height(): Int = h

  override fun toString(): String =
      "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$h, left=$left, leftRate=$leftRate, right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$w)"
}
