/*
 * These constraint blocks place a reference between firstRef and secondRef. Kind 0 centers it
 * horizontally on the parent and links its start to firstRef's end and its end to secondRef's
 * start, both through AnchorLinks.linkTo. Any other kind centers it vertically on the parent and
 * passes its top with firstRef's bottom, and its bottom with secondRef's top, to R4_2.G. It then
 * sets the height to a "spread" DimensionSpec. Kind 1 and the else branch are identical.
 */
package app.product.ui

import com.amap.api.col._3sl.R4_2
import app.constraint.ConstrainedRef
import app.constraint.ConstraintScope
import app.constraint.DimensionSpec
import com.lorrara.android.common.utils.AnchorLinks

class ConstraintLambda(val firstRef: ConstrainedRef, val secondRef: ConstrainedRef, val kind: Int) : Function1<ConstraintScope, Unit> {
  override operator fun invoke(scope: ConstraintScope): Unit {
    when (kind) {
        0 -> {
            scope.centerHorizontallyTo(scope.parent)
            AnchorLinks.linkTo(scope.start, firstRef.end, 0f, 6)
            AnchorLinks.linkTo(scope.end, secondRef.start, 0f, 6)
        }

        1 -> {
            scope.centerVerticallyTo(scope.parent)
            R4_2.G(scope.top, firstRef.bottom, 0f, 6)
            R4_2.G(scope.bottom, secondRef.top, 0f, 6)
            val dim =
            DimensionSpec("spread")
            scope.height = dim
        }

        else -> {
            scope.centerVerticallyTo(scope.parent)
            R4_2.G(scope.top, firstRef.bottom, 0f, 6)
            R4_2.G(scope.bottom, secondRef.top, 0f, 6)
            val dim =
            DimensionSpec("spread")
            scope.height = dim
        }
    }
  }
}
