/*
 * Supplies a constraint block for a constraint-layout child. Type 0 leaves the child
 * unconstrained. Any other type pins the child's bottom to its parent's bottom and centres it
 * horizontally.
 */
package app.clients.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock : Function1<ConstrainScope, Unit> {

    private var type: Int

    constructor(type: Int) {
        this.type = type
    }

    override fun invoke(constrainlyAs: ConstrainScope): Unit {
        when (type) {
            0 -> Unit
            else -> {
                val parent = constrainlyAs.parent
                constrainlyAs.bottom.linkTo(parent.bottom)
                constrainlyAs.centerHorizontallyTo(parent)
            }
        }
    }

    companion object {
        val EMPTY: ConstraintBlock = ConstraintBlock(0)
        val CENTERED: ConstraintBlock = ConstraintBlock(1)
    }
}
