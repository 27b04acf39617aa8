// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kinds 3-8 and the default kind of ui.compose.DrawItemsAction: Compose layouts' placement blocks (Placeable.PlacementScope
// place/placeRelative/placeWithLayer loops of the library's own measure policies) and, kind 7, the lazy list's
// LazyListMeasuredItem.place (its internal fields), under obfuscated names; no app code builds them.
package ui.compose

import checks.Checks
import layout.LayerBlocks
import layout.Placeable
import layout.PlaceableDefaults
import layout.PlacementScope
import lazylayout.MeasuredItem
import unit.IntOffsets
import androidx.compose.ui.unit.LayoutDirection

        when (kind) {
            3 -> {
                val scope = v as PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    PlacementScope.placeRelative(scope, items[i] as Placeable, 0, 0)
                    i++
                }
                return Unit
            }

            4 -> {
                val scope = v as PlacementScope
                // Same placement as kind 3, but the loop is bounded by lastIndex. An empty list
                // places nothing.
                val lastIndex = items.lastIndex
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        PlacementScope.placeRelative(scope, items[i] as Placeable, 0, 0)
                        if (i == lastIndex) return Unit
                        i++
                    }
                }
                return Unit
            }

            5 -> {
                val scope = v as PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    PlacementScope.place(scope, items[i] as Placeable, 0, 0)
                    i++
                }
                return Unit
            }

            6 -> {
                val scope = v as PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    PlacementScope.placeWithLayer(scope, items[i] as Placeable, 0, 0)
                    i++
                }
                return Unit
            }

            7 -> {
                val scope = v as PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    val item = items[i] as MeasuredItem
                    val placeables = item.placeables
                    val isVertical = item.isVertical
                    // Int.MIN_VALUE marks a layout size that has not been set, so placing an item
                    // before position() fails here.
                    if (item.mainAxisLayoutSize == Int.MIN_VALUE) {
                        Checks.fail("position() should be called first")
                    }
                    val placeableCount = placeables.size
                    for (i2 in 0 until placeableCount) {
                        val placeable = placeables[i2] as Placeable
                        val offsets = item.placeableOffsets
                        // Offsets hold two ints per placeable, at 2·i2 and 2·i2+1.
                        val index = i2 * 2
                        val first = offsets[index]
                        // Offsets are packed with the first value in the high and the second in the low 32 bits
                        var offset = (offsets[index + 1].toLong() and 0xffffffffL) or (first.toLong() shl 32)
                        // Reverse layout flips the main-axis value. Vertical flips the low half:
                        // size 1000, y 100, height 50 gives 850. Horizontal flips the high half by
                        // width instead.
                        if (item.reverseLayout) {
                            val high = if (isVertical) {
                                (offset shr 32).toInt()
                            } else {
                                item.mainAxisLayoutSize - (offset shr 32).toInt() - (if (isVertical) placeable.height else placeable.width)
                            }
                            offset = ((if (isVertical) item.mainAxisLayoutSize - (offset and 0xffffffffL).toInt() - (if (isVertical) placeable.height else placeable.width)
                                else (offset and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or (high.toLong() shl 32)
                        }

                        val position = IntOffsets.plus(offset, item.visualOffset)
                        if (isVertical) {
                            PlacementScope.placeRelativeAtOffset(scope, placeable, position)
                        } else {
                            val flags = PlaceableDefaults.flags
                            val layerBlock = LayerBlocks.NONE
                            // Mirrors x only when the direction is not LTR and the parent width is
                            // known. Example: parent 400, width 100, x 50 gives 250.
                            if (scope.layoutDirection() != LayoutDirection.Ltr && scope.parentWidth() != 0) {
                                val mirroredX = scope.parentWidth() - placeable.width
                                PlacementScope.prepareForPlacement(scope, placeable)
                                placeable.placeAt(
                                    IntOffsets.plus(
                                        ((position and 0xffffffffL).toInt().toLong() and 0xffffffffL)
                                            or ((mirroredX - (position shr 32).toInt()).toLong() shl 32),
                                        placeable.offsetCorrection
                                    ),
                                    0.0f,
                                    layerBlock
                                )
                            } else {
                                PlacementScope.prepareForPlacement(scope, placeable)
                                placeable.placeAt(IntOffsets.plus(position, placeable.offsetCorrection), 0.0f, layerBlock)
                            }
                        }
                    }
                    i++
                }
                return Unit
            }

            8 -> {
                val scope = v as PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    PlacementScope.placeRelative(scope, items[i] as Placeable, 0, 0)
                    i++
                }
                return Unit
            }

            else -> {
                val scope = v as PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    PlacementScope.place(scope, items[i] as Placeable, 0, 0)
                    i++
                }
                return Unit
            }
        }
