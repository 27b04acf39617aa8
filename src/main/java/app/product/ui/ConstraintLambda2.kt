/*
 * Constraint blocks handed out as four shared instances. Every type centers the element vertically
 * on constrainScope.c. Types 0 and 2 then link its d anchor to the parent's c, while type 1, type
 * 3 and any other value link f to the parent's e, each with 0.0f and 6. StartToParentAlt therefore
 * constrains exactly as StartToParent does, and EndToParentAlt as EndToParent.
 */
package app.product.ui

import com.lorrara.android.common.utils.ConstraintUtils
import T1.c
import T1.d
import T1.e
import T1.f

class ConstraintLambda2(val type: Int) : (T1.b_2) -> Unit {

    override fun invoke(constrainScope: T1.b_2) {
        val parent = constrainScope.c
        when (type) {
            0 -> {
                constrainScope.centerVerticallyTo(parent)
                ConstraintUtils.linkTo(constrainScope.d, parent.c, 0.0f, 6)
            }
            1 -> {
                constrainScope.centerVerticallyTo(parent)
                ConstraintUtils.linkTo(constrainScope.f, parent.e, 0.0f, 6)
            }
            2 -> {
                constrainScope.centerVerticallyTo(parent)
                ConstraintUtils.linkTo(constrainScope.d, parent.c, 0.0f, 6)
            }
            else -> {
                constrainScope.centerVerticallyTo(parent)
                ConstraintUtils.linkTo(constrainScope.f, parent.e, 0.0f, 6)
            }
        }
    }

    companion object {
        @JvmField
        val StartToParent = ConstraintLambda2(0)

        @JvmField
        val EndToParent = ConstraintLambda2(1)

        @JvmField
        val StartToParentAlt = ConstraintLambda2(2)

        @JvmField
        val EndToParentAlt = ConstraintLambda2(3)
    }
}
