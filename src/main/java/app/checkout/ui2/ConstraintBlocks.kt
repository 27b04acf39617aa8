package app.checkout.ui2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Constraint blocks for the toast card's references, selected by [index]. */
class ConstraintBlocks(val index: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Indexes 0, 5 and 7 share one block, as do 1, 6 and 8. Blocks 2 and 3 are identical. Any
        // other index adds no constraints.
        when (this.index) {
            0, 5, 7 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, 16.dp)
                scope.start.linkTo(parent.start, 16.dp)
            }
            1, 6, 8 -> {
                val parent = scope.parent
                scope.bottom.linkTo(parent.bottom, 18.dp)
                scope.end.linkTo(parent.end, 22.dp)
                // Only these indexes and index 4 also set the width after linking.
                scope.width = Dimension.percent(1f)
            }
            2 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, 16.dp)
                scope.start.linkTo(parent.start, 18.dp)
            }
            3 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, 16.dp)
                scope.start.linkTo(parent.start, 18.dp)
            }
            4 -> {
                val parent = scope.parent
                // Uses the same anchors as 1, 6 and 8, but with a 10 margin at the bottom and a
                // width that fills the constraints.
                scope.end.linkTo(parent.end, 22.dp)
                scope.bottom.linkTo(parent.bottom, 10.dp)
                scope.width = Dimension.fillToConstraints
            }
        }
    }

    /**
     * Shared instances that ToastCardContent stores once in its slots.
     */
    companion object {
        val titleConstraint = ConstraintBlocks(0)
        val percentConstraint = ConstraintBlocks(1)
        val subtitleConstraint = ConstraintBlocks(2)
        val captionConstraint = ConstraintBlocks(3)
        val spreadConstraint = ConstraintBlocks(4)
        val titleConstraintAlt = ConstraintBlocks(5)
        val percentConstraintAlt = ConstraintBlocks(6)
        val cardConstraint = ConstraintBlocks(7)
        val fallbackConstraint = ConstraintBlocks(8)
    }
}
