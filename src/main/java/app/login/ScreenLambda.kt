package app.login

import com.amap.api.col._3sl.AnchorLinks
import constraint.ConstrainScope
import navigation.NavigateBuilder

// One shared body per index; the companion holds the only instances.
class ScreenLambda(private val index: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (index) {
            // The cast throws ClassCastException if the argument is not a NavigateBuilder.
            0 -> NavigateBuilder.popUpTo(p0 as NavigateBuilder, 0)
            1 -> Unit
            else -> {
                // Every index other than 0 and 1 expects a ConstrainScope. It pins the bottom to
                // the parent's bottom and centres horizontally.
                val scope = p0 as ConstrainScope
                val parent = scope.parent
                AnchorLinks.linkTo(scope.bottom, parent.bottom, 0f, 6)
                ConstrainScope.centerHorizontallyTo(scope, parent)
            }
        }
    }

    companion object {
        val NAVIGATE = ScreenLambda(0)

        val NOOP = ScreenLambda(1)

        val CONSTRAIN_CENTER = ScreenLambda(2)
    }
}
