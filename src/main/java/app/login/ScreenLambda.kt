/*
 * Puts three unrelated callbacks behind one function type, chosen by index. Index 0 calls
 * popUpTo(0) on a navigation builder, and index 1 does nothing. Any other index pins a constrained
 * element to its parent's bottom and centers it horizontally.
 */
package app.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.navigation.NavOptionsBuilder as NavigateBuilder

// One shared body per index; the companion holds the only instances.
class ScreenLambda(private val index: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (index) {
            // Each branch casts its argument, so a mismatched type throws ClassCastException.
            0 -> (p0 as NavigateBuilder).popUpTo(0)
            1 -> Unit
            else -> {
                val scope = p0 as ConstrainScope
                val parent = scope.parent
                scope.bottom.linkTo(parent.bottom)
                scope.centerHorizontallyTo(parent)
            }
        }
    }

    companion object {
        val NAVIGATE = ScreenLambda(0)

        val NOOP = ScreenLambda(1)

        val CONSTRAIN_CENTER = ScreenLambda(2)
    }
}
