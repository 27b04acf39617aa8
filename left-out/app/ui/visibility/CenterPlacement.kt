// Not built: the placement lambda of material's minimum size modifier; only MinSizeModifier (left out too) builds it.
package app.ui.visibility

import j1.j0_2
import j1.k0_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

class CenterPlacement(
  val width: Int,
  val placeable: k0_2,
  val height: Int,
) : Function1<*, *> {
  override fun invoke(receiver: Any?): Any? {
    val `$this$layout` = receiver as j0_2
    val placeable = this.placeable
    val placeableWidth = placeable.a
    // The leftover space is split evenly. For example, a width of 48 with a placeable 40 wide
    // gives an x of 4.
    val x = Wf.a_2.e((this.width - placeableWidth) / 2.0f)
    val placeableHeight = placeable.b
    `$this$layout`.e(placeable, x, Wf.a_2.e((this.height - placeableHeight) / 2.0f), 0.0f)
    return Unit
  }
}
