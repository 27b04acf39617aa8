// Not built: Compose's own placement blocks (Placeable.PlacementScope place/placeRelative calls of its measure policies, under app names); nothing in the app builds this class. Moved verbatim; see README "Left out".
package layout

import kotlin.jvm.internal.Lambda

import placement.PlaceScope
import placement.PlacedItem

import unit.Direction
import unit.OffsetMath

/**
 * Which placement call invoke makes on the captured item is chosen by kind, and every branch
 * places at offset zero. The branches differ only in using place, placeRelative or placeWithLayer,
 * or, for kind 7, a mirroring step written out by hand. Any kind outside 0 to 14 falls back to
 * place.
 */
class DrawLambda(val item: PlacedItem, val kind: Int) : Lambda<Unit>(1), (PlaceScope) -> Unit {
    override fun invoke(scope: PlaceScope) {
        when (kind) {
            0 -> PlaceScope.placeRelative(scope, item, 0, 0)
            1 -> PlaceScope.placeRelative(scope, item, 0, 0)
            2 -> PlaceScope.place(scope, item, 0, 0)
            3 -> PlaceScope.place(scope, item, 0, 0)
            4 -> PlaceScope.place(scope, item, 0, 0)
            5 -> PlaceScope.placeRelative(scope, item, 0, 0)
            6 -> PlaceScope.placeRelative(scope, item, 0, 0)
            7 -> {
                val direction = scope.layoutDirection()
                val ltr = Direction.Ltr
                val placed = item
                // With a left-to-right direction or a parent width of zero, nothing is mirrored
                // and the item lands at its own offset added to zero.
                if (direction == ltr || scope.parentWidth() == 0) {
                    PlaceScope.beginPlacement(scope, placed)
                    placed.placeAt(OffsetMath.plus(0L, placed.offset), 0.0f, null)
                } else {
                    // Mirror the x position for right-to-left layouts.
                    val x = scope.parentWidth() - placed.width
                    val y = 0
                    PlaceScope.beginPlacement(scope, placed)
                    // x is packed into the high 32 bits and y into the low 32 bits of the Long
                    // offset, and the item's own offset is added. E.g. parent width 300 and item
                    // width 100 give x = 200 and y = 0.
                    placed.placeAt(OffsetMath.plus((y.toLong() and 0xffffffffL) or ((x - y).toLong() shl 32), placed.offset), 0.0f, null)
                }
            }
            8 -> PlaceScope.placeRelative(scope, item, 0, 0)
            9 -> PlaceScope.placeRelative(scope, item, 0, 0)
            10 -> PlaceScope.place(scope, item, 0, 0)
            // Kind 11 is the only branch that places with a layer.
            11 -> PlaceScope.placeWithLayer(scope, item, 0, 0)
            12 -> PlaceScope.place(scope, item, 0, 0)
            13 -> PlaceScope.placeRelative(scope, item, 0, 0)
            14 -> PlaceScope.place(scope, item, 0, 0)
            else -> PlaceScope.place(scope, item, 0, 0)
        }
    }
}
