package app.checkout.ui2

import com.amap.api.col._3sl.R4_2
import com.lorrara.android.common.utils.AppUpdateBinding

/** Constraint blocks for the toast card's references, selected by [index]. */
class ConstraintBlocks(val index: Int) : Function1<T1.b_2, Unit> {
    override fun invoke(scope: T1.b_2) {
        // Indexes 0, 5 and 7 share one block, as do 1, 6 and 8. Blocks 2 and 3 are identical. Any
        // other index adds no constraints.
        when (this.index) {
            0, 5, 7 -> {
                val parent = scope.c
                R4_2.G(scope.e, parent.d, 16f, 4)
                AppUpdateBinding.linkTo(scope.d, parent.c, 16f, 4)
            }
            1, 6, 8 -> {
                val parent = scope.c
                R4_2.G(scope.g, parent.f, 18f, 4)
                AppUpdateBinding.linkTo(scope.f, parent.e, 22f, 4)
                // Only these indexes and index 4 also pass a value to scope.c after linking.
                scope.c(T1.k_2("100.0%"))
            }
            2 -> {
                val parent = scope.c
                R4_2.G(scope.e, parent.d, 16f, 4)
                AppUpdateBinding.linkTo(scope.d, parent.c, 18f, 4)
            }
            3 -> {
                val parent = scope.c
                R4_2.G(scope.e, parent.d, 16f, 4)
                AppUpdateBinding.linkTo(scope.d, parent.c, 18f, 4)
            }
            4 -> {
                val parent = scope.c
                // Uses the same references as 1, 6 and 8, but with a 10 offset on g and a
                // different value for scope.c.
                AppUpdateBinding.linkTo(scope.f, parent.e, 22f, 4)
                R4_2.G(scope.g, parent.f, 10f, 4)
                scope.c(T1.k_2("spread"))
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
