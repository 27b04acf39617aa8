/*
 * Carries a border's four edge offsets, a rate string for each edge, and a width and height. It
 * exposes them through three interfaces: the rate strings as overriding properties, and width and
 * height through methods. Equality compares all ten fields, and hashCode folds them in the same
 * order, so equal instances always hash alike.
 */
package app.order3

import app.model3.BorderDimensionSource
import app.model3.BorderRateSource
import fragment.LogoInsets

class BorderSize6(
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
) : BorderRateSource, BorderDimensionSource, LogoInsets {
  /**
   * width() and height() return the stored properties, so callers using the interface and callers
   * reading the property always get the same number.
   */
  override fun width(): Int = width
  override fun height(): Int = height


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BorderSize6) return false
    if (bottom != other.bottom) return false
    if (bottomRate != other.bottomRate) return false
    if (height != other.height) return false
    if (left != other.left) return false
    if (leftRate != other.leftRate) return false
    if (right != other.right) return false
    if (rightRate != other.rightRate) return false
    if (top != other.top) return false
    if (topRate != other.topRate) return false
    if (width != other.width) return false
    return true
  }

  /**
   * Folds the fields with the 31-multiplier scheme. Int.hashCode() is the value itself, so with
   * bottom=2 the seed is 2, and the next step gives 62 plus bottomRate's hash. Int overflow wraps
   * silently, which is acceptable for a hash.
   */
  override fun hashCode(): Int {
    var __result = bottom.hashCode()
    __result = 31 * __result + bottomRate.hashCode()
    __result = 31 * __result + height.hashCode()
    __result = 31 * __result + left.hashCode()
    __result = 31 * __result + leftRate.hashCode()
    __result = 31 * __result + right.hashCode()
    __result = 31 * __result + rightRate.hashCode()
    __result = 31 * __result + top.hashCode()
    __result = 31 * __result + topRate.hashCode()
    __result = 31 * __result + width.hashCode()
    return __result
  }

  override fun toString(): String =
      "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$height, left=$left, leftRate=$leftRate, right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$width)"
}
