// Not built: material's minimum interactive size modifier (library internals); only AnimatedVisibilityContent (left out too) builds it.
package app.ui.visibility

import Hf.y_2
import N1.h_2
import j1.E_2
import j1.U_2
import j1.W_2
import j1.X_2
import kotlin.math.max
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The content is measured with the incoming constraints, then each side is grown to at least a
 * value derived from minSize and never shrunk. For example, a child 30 wide with a derived minimum
 * of 48 gives a width of 48, and CenterPlacement is handed (48 − 30) / 2.0 = 9.0 as the horizontal
 * offset.
 */
class MinSizeModifier(
  val minSize: Long,
) : E_2 {
  /**
   * Both a and b apply the predicate to this single element.
   */
  override fun a(predicate: Function1<*, *>): Boolean {
    return predicate.invoke(this) as Boolean
  }

  override fun b(predicate: Function1<*, *>): Boolean {
    return predicate.invoke(this) as Boolean
  }

  /**
   * The fold over one element calls operation exactly once, with initial and this.
   */
  override fun c(initial: Any?, operation: Function2<*, *, *>): Any? {
    return operation.invoke(initial, this)
  }

  override fun d(scope: X_2, measurable: U_2, constraints: Long): W_2 {
    val placeable = measurable.B(constraints)
    val placeableWidth = placeable.a
    val minSize = this.minSize
    val width = max(placeableWidth, scope.j0(h_2.b(minSize)))
    val height = max(placeable.b, scope.j0(h_2.a(minSize)))
    // Centers the measured content inside the enlarged bounds
    val placement = CenterPlacement(width, placeable, height)
    return scope.x(width, height, y_2.a, placement)
  }

  /**
   * Equality and the hash code depend only on minSize, so two instances with the same value
   * compare equal.
   */
  override operator fun equals(other: Any?): Boolean {
    if (other !is MinSizeModifier) {
      return false
    } else {
      return this.minSize == other.minSize
    }
  }

  override fun hashCode(): Int {
    return this.minSize.hashCode()
  }
}
