package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The page transitions of the About host (app.about.AboutContentLambda 11), by kind: 8 enter and
 * 10 pop enter fade in, 9 exit and 11 pop exit fade out, over 600 ms.
 */
class TransitionLambda(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = when (kind) {
        8, 10 -> fadeIn(tween(600))
        else -> fadeOut(tween(600))
    }
}
