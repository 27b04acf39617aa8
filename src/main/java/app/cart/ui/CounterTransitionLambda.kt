package app.cart.ui

import Gf.g_2
import Z.C_2
import Z.Q_2
import Z.S_2
import Z.b
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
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
            val transitionScope = targetState as Z.q_2
            // Throws ClassCastException if the state still holds a Boolean written by mode 0.
            val cartTransactionStatus = countItemState.value as CountChange
            return when (cartTransactionStatus) {
                CountChange.ADD -> {
                    // ADD and MINUS build the same pair and differ only in the argument 2 versus 3
                    // passed to both slide calls.
                    val enter = androidx.compose.animation.c_2.e(null, 3).plus(transitionScope.slideIntoContainer(SlideDirection.Up))
                    val exit = androidx.compose.animation.c_2.f(null, 3).plus(transitionScope.slideOutOfContainer(SlideDirection.Up))
                    C_2(enter, exit)
                }

                CountChange.DEFAULT -> {
                    C_2(Q_2.b, S_2.b)
                }

                CountChange.MINUS -> {
                    val enter = androidx.compose.animation.c_2.e(null, 3).plus(transitionScope.slideIntoContainer(SlideDirection.Down))
                    val exit = androidx.compose.animation.c_2.f(null, 3).plus(transitionScope.slideOutOfContainer(SlideDirection.Down))
                    C_2(enter, exit)
                }

                else -> throw g_2()
            }
        }
        }
    }
}
