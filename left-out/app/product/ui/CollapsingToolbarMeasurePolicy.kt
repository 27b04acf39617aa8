// Not built: library internals under an app name (kinds 0-13: ConstraintLayout's measure policy over its internal Measurer; kind 14: a collapsing-toolbar library's scaffold measure policy); only the inlined ConstraintLayout of app/ui5/CountCard names it.
package app.product.ui

import app.state.StateHolder
import app.anim2.CollapsingHeaderLayout
import app.anim2.ScrollMode
import app.anim2.ToolbarLayout
import app.anim2.ToolbarState
import app.cart.detail.CoercionUtils
import app.collections.CollectionExtensions
import app.constraint.ConstraintState
import app.constraint.LayoutMeasurer
import app.delivery.LayoutMeasurePolicy
import app.delivery.LayoutResult
import app.delivery.MeasurableChild
import app.delivery.MeasuringScope
import app.delivery.PlacedChild
import app.unit.ConstraintValues
import app.unit.ScreenDensity

/**
 * Measures children in one of two modes picked by kind. Kinds 0 to 13 hand the whole measurement
 * to a LayoutMeasurer. Any other kind, which the second constructor always sets, measures a
 * toolbar plus bodies itself. The four Any? fields change meaning with the constructor used, so
 * each branch casts them back to the types its constructor stored.
 */
class CollapsingToolbarMeasurePolicy : LayoutMeasurePolicy {
  /**
   * Chooses the branch in measure. The first constructor copies it from the caller. The second
   * constructor fixes it at 14.
   */
  val kind: Int
  /**
   * Holds a StateHolder under the first constructor and a ScrollMode under the second. A cast that
   * does not match the constructor used throws ClassCastException.
   */
  val stateOrStrategy: Any?
  val measurerOrToolbar: Any?
  val constraintStateOrDensity: Any?
  val stateOrToolbarState: Any?

  constructor(firstState: StateHolder<*>, measurer: LayoutMeasurer, constraintState: ConstraintState, secondState: StateHolder<*>, kind: Int) {
    // Each argument goes into the field of the same position, so the casts in branches 0 to 13
    // find a StateHolder, a LayoutMeasurer, a ConstraintState and a StateHolder.
    this.kind = kind
    stateOrStrategy = firstState
    measurerOrToolbar = measurer
    constraintStateOrDensity = constraintState
    stateOrToolbarState = secondState
  }

  /**
   * Fixing kind at 14 sends every measure call to the else branch, which reads the fields as
   * ScrollMode, ToolbarLayout, ScreenDensity and ToolbarState.
   */
  constructor(scrollMode: ScrollMode, toolbarState: ToolbarState, toolbar: ToolbarLayout, density: ScreenDensity) {
    kind = 14
    stateOrStrategy = scrollMode
    stateOrToolbarState = toolbarState
    measurerOrToolbar = toolbar
    constraintStateOrDensity = density
  }

  /**
   * Returns a LayoutResult built by layout from a width, a height, no alignment lines and a
   * placement block that runs later.
   */
  override fun MeasuringScope.measure(measurables: List<MeasurableChild>, constraintsValue: Long): LayoutResult {
    when (kind) {
        // A new map is made on every pass. performMeasure fills it, and PlaceableLambda reads it
        // back during placement. The first state's value is read before measuring and the second
        // state's value after, and neither result is kept.
        0 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            // performMeasure packs the size into one Long, with the width in the high 32 bits and
            // the height in the low 32 bits. For width 300 and height 120, l is 1288490188920.
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            // The placement block gets the same measurer, children and map, so placement uses the
            // results that this measure call wrote.
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 0)
            // Masking keeps the low 32 bits. For l = 1288490188920 this gives 120.
            val height =
            (l and 4294967295L).toInt()
            // Shifting right by 32 gives the width: 1288490188920 shr 32 = 300.
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        // Kinds 1 through 13 repeat kind 0 step for step. Only the kind passed to PlaceableLambda
        // differs.
        1 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 1)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        2 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 2)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        3 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 3)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        4 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 4)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        5 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 5)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        6 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 6)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        7 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 7)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        8 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 8)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        9 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 9)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        10 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 10)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        11 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 11)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        12 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 12)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        13 -> {
            val map =
            LinkedHashMap<Any?, Any?>()
            (stateOrStrategy as StateHolder<*>).getValue()
            val l =
            (measurerOrToolbar as LayoutMeasurer).performMeasure(constraintsValue, getLayoutDirection(), constraintStateOrDensity as ConstraintState, measurables, map)
            (stateOrToolbarState as StateHolder<*>).getValue()
            val placeableLambda =
            PlaceableLambda(measurerOrToolbar, measurables, map, 13)
            val height =
            (l and 4294967295L).toInt()
            return layout((l shr 32).toInt(), height, emptyMap(), placeableLambda)
        }

        else -> {
            // The first child is always the toolbar, and children from index 1 on are bodies.
            val size =
            measurables.size
            if (!(size >= 2))
                // Zero or one child fails here, before anything is measured.
                throw IllegalStateException("the number of children should be at least 2: " + "toolbar, (at least one) body")
            // The toolbar is measured against a copy of the incoming constraints. It does not get
            // the body height limit computed below.
            val toolbarConstraints =
            ConstraintValues.copy(0, 0, 0, 0, 10, constraintsValue)
            val scrollMode =
            stateOrStrategy as ScrollMode
            // bodies may use the height left over once the toolbar is collapsed
            val bodyMaxHeight =
            when (scrollMode) {
                // The limit is the incoming max height minus the toolbar's collapsed height. With
                // max 800 and collapsed 56 it is 744.
                ScrollMode.ExitUntilCollapsed -> {
                    val remaining = ConstraintValues.maxHeight(constraintsValue) - (stateOrToolbarState as ToolbarState).collapsedHeight()
                    // A collapsed height above the max gives a negative difference, which is
                    // raised to 0. With max 800 and collapsed 900 the limit is 0, not -100.
                    if (remaining >= 0) remaining else 0
                }

                // Both modes give bodies the full incoming max height, with nothing taken off for
                // the toolbar.
                ScrollMode.EnterAlways, ScrollMode.EnterAlwaysCollapsed -> {
                    ConstraintValues.maxHeight(constraintsValue)
                }
            }
            // The same copy is shared by every body, and bodyMaxHeight goes in as its fourth
            // argument. Because the when above is an expression, it must cover every ScrollMode,
            // so a new mode needs its own branch.
            val bodyConstraints =
            ConstraintValues.copy(0, 0, 0, bodyMaxHeight, 2, constraintsValue)
            // The toolbar is measured before any body. Its width and height feed the final size,
            // and the toolbar's measured height goes to placement.
            val toolbarPlaceable =
            measurables[0].measure(toolbarConstraints)
            // This is a view of the children from index 1 on, so body i here is child i+1.
            val bodies =
            measurables.subList(1, measurables.size)
            // The list is presized from the body count.
            val bodyParentData =
            ArrayList<Any?>(CollectionExtensions.collectionSizeOrDefault(bodies, 10))
            val bodyIterator =
            bodies.iterator()
            // The loop reads each body's parentData but stores null, so the list ends up with one
            // null per body, in body order.
            while (bodyIterator.hasNext()) {
                val parentData =
                bodyIterator.next().parentData
                bodyParentData.add(null)
            }
            val bodyPlaceables =
            ArrayList<PlacedChild>(CollectionExtensions.collectionSizeOrDefault(bodies, 10))
            val measureIterator =
            bodies.iterator()
            // Bodies are measured in order with identical constraints. bodyPlaceables therefore
            // lines up index for index with bodies and with bodyParentData.
            while (measureIterator.hasNext()) {
                val body =
                measureIterator.next()
                val placeable =
                body.measure(bodyConstraints)
                bodyPlaceables.add(placeable)
            }
            val toolbarHeight =
            toolbarPlaceable.height
            val toolbarWidth =
            toolbarPlaceable.width
            val widthIterator =
            bodyPlaceables.iterator()
            // This holds the widest body width, or null when the list is empty, which then counts
            // as 0.
            val maxBodyWidth: Int?
            if (!widthIterator.hasNext()) {
                maxBodyWidth = null
            } else {
                var widest = widthIterator.next().width
                while (widthIterator.hasNext()) {
                    val width = widthIterator.next().width
                    if (widest.compareTo(width) < 0) {
                        widest = width
                    }
                }
                maxBodyWidth = widest
            }
            val widthCandidate =
            if (maxBodyWidth == null)
                0
            else
                maxBodyWidth.toInt()
            // The width is the larger of the toolbar width and the widest body, clamped into the
            // incoming width range. With toolbar 360, bodies 320 and 400, and a range of 0..380,
            // the result is 380.
            val width =
            CoercionUtils.coerceIn(Math.max(toolbarWidth, widthCandidate), ConstraintValues.minWidth(constraintsValue), ConstraintValues.maxWidth(constraintsValue))
            val heightIterator =
            bodyPlaceables.iterator()
            // This holds the tallest body height, or null when the list is empty, which then
            // counts as 0.
            val maxBodyHeight: Int?
            if (!heightIterator.hasNext()) {
                maxBodyHeight = null
            } else {
                var tallest = heightIterator.next().height
                while (heightIterator.hasNext()) {
                    val bodyHeight = heightIterator.next().height
                    if (tallest.compareTo(bodyHeight) < 0) {
                        tallest = bodyHeight
                    }
                }
                maxBodyHeight = tallest
            }
            val heightCandidate =
            if (maxBodyHeight == null)
                0
            else
                maxBodyHeight.toInt()
            // The height is the larger of the toolbar and the tallest body, not their sum. With
            // toolbar 200, a body of 744 and a range of 0..800, the result is 744.
            val height =
            CoercionUtils.coerceIn(Math.max(toolbarHeight, heightCandidate), ConstraintValues.minHeight(constraintsValue), ConstraintValues.maxHeight(constraintsValue))
            // This placement block receives the body placeables, the toolbar placeable, the
            // ToolbarLayout, the list of nulls, the toolbar height, the final size and the
            // density. It positions the children when layout runs it.
            val placement =
            CollapsingHeaderLayout(bodyPlaceables, toolbarPlaceable, measurerOrToolbar as ToolbarLayout, bodyParentData, toolbarHeight, width, height, constraintStateOrDensity as ScreenDensity)
            // The reported size is the clamped width and height. Children can be larger than this,
            // because the bodies were measured with their own height limit.
            return layout(width, height, emptyMap(), placement)
        }
    }
  }
}
