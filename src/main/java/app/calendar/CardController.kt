package app.calendar

import d0.X1_2
import f1.G_2
import f1.k_2
import androidx.compose.runtime.MutableState

class CardController(private val pressStateHolder: MutableState<PressState>) : suspend (G_2) -> Unit {
    override suspend fun invoke(interactionSource: G_2) {
        // The state is read once before suspending and written only after the wait returns, so
        // each call flips it once.
        val pressed = pressStateHolder.value == PressState.Pressed

        // While pressed, wait for the release; otherwise wait for the next press.
        pressStateHolder.value = if (pressed) {
            X1_2.g(interactionSource, k_2.Main)
            PressState.Idle
        } else {
            X1_2.c(interactionSource)
            PressState.Pressed
        }
    }
}
