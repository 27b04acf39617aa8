// Not built: library internals under an app name (ConstraintLayout's placement step, Measurer.performLayout, for the measure policy left out beside it).
package app.product.ui

import app.constraint.LayoutMeasurer
import app.delivery.PlacingScope
import kotlin.jvm.internal.Lambda

/**
 * This is the placement block that measure passes to layout. It runs after measurement with the
 * children and the map that performMeasure filled during the same measure call. It extends Lambda
 * with arity 1 and also implements Function1, so the layout system can call it as an ordinary
 * function.
 */
class PlaceableLambda(val placer: LayoutMeasurer, val measurables: List<*>, val placements: LinkedHashMap<Any?, Any?>, val kind: Int) : Lambda<Unit>(1), Function1<PlacingScope, Unit> {
  override operator fun invoke(scope: PlacingScope): Unit {
    // Every branch, including else, makes the same performLayout call, so kind does not change
    // what placement does.
    when (kind) {
        0 -> {
            // The map has to be the one filled by performMeasure in the same measure call, or
            // placement works from missing or stale results.
            placer.performLayout(scope, measurables, placements)
        }

        1 -> {
            placer.performLayout(scope, measurables, placements)
        }

        2 -> {
            placer.performLayout(scope, measurables, placements)
        }

        3 -> {
            placer.performLayout(scope, measurables, placements)
        }

        4 -> {
            placer.performLayout(scope, measurables, placements)
        }

        5 -> {
            placer.performLayout(scope, measurables, placements)
        }

        6 -> {
            placer.performLayout(scope, measurables, placements)
        }

        7 -> {
            placer.performLayout(scope, measurables, placements)
        }

        8 -> {
            placer.performLayout(scope, measurables, placements)
        }

        9 -> {
            placer.performLayout(scope, measurables, placements)
        }

        10 -> {
            placer.performLayout(scope, measurables, placements)
        }

        11 -> {
            placer.performLayout(scope, measurables, placements)
        }

        12 -> {
            placer.performLayout(scope, measurables, placements)
        }

        else -> {
            placer.performLayout(scope, measurables, placements)
        }
    }
  }
}
