package app.cart.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.widget.CountChange
import runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * One class serves two callbacks chosen by mode. Mode 0 stores the Boolean it receives into
 * countItemState. Any other mode reads that state back as a CountChange and picks an enter/exit pair.
 */
class CounterTransitionLambda(
    val mode: Int,
    val countItemState: MutableState
) : Function1<Any?, Any?> {
    override fun invoke(targetState: Any?): Any? {
        when (mode) {
        0 -> {
            val contentLoading = targetState as Boolean
            countItemState.value = contentLoading
            return Unit
        }

        else -> {
            val transitionScope = targetState as AnimatedContentTransitionScope<*>
            // Throws ClassCastException if the state still holds a Boolean written by mode 0.
            val cartTransactionStatus = countItemState.value as CountChange
            return when (cartTransactionStatus) {
                CountChange.ADD -> {
                    // ADD and MINUS build the same pair and differ only in the slide direction, Up
                    // versus Down.
                    val enter = fadeIn() + transitionScope.slideIntoContainer(SlideDirection.Up)
                    val exit = fadeOut() + transitionScope.slideOutOfContainer(SlideDirection.Up)
                    ContentTransform(enter, exit)
                }

                CountChange.DEFAULT -> {
                    ContentTransform(EnterTransition.None, ExitTransition.None)
                }

                CountChange.MINUS -> {
                    val enter = fadeIn() + transitionScope.slideIntoContainer(SlideDirection.Down)
                    val exit = fadeOut() + transitionScope.slideOutOfContainer(SlideDirection.Down)
                    ContentTransform(enter, exit)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        }
    }
}
