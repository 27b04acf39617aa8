/*
 * Constrains a ConstraintLayout element: its top links to the stored horizontal anchor, then it
 * centers horizontally within the parent.
 */
package app.session

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConstrainAsBlock(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, mode: Int) : Function1<ConstrainScope?, Unit?> {
    private val mode: Int = mode
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor = anchor

    public override fun invoke(p1: ConstrainScope?) {
        // A null scope throws here.
        p1!!.top.linkTo(this.anchor)
        p1.centerHorizontallyTo(p1.parent)
    }
}
