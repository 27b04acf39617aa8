/*
 * Flips a shared press state once per call. From Pressed it sets Idle after X1_2.g returns on the
 * Main pass; from any other state it sets Pressed after X1_2.c returns.
 */
package app.calendar

import d0.X1_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class CardController(private val pressStateHolder: MutableState<PressState>) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(pointerScope: AwaitPointerEventScope) {
        // Any value other than Pressed takes the second branch.
        val pressed = pressStateHolder.value == PressState.Pressed

        // While pressed, wait for the release; otherwise wait for the next press.
        pressStateHolder.value = if (pressed) {
            X1_2.g(pointerScope, PointerEventPass.Main)
            PressState.Idle
        } else {
            X1_2.c(pointerScope)
            PressState.Pressed
        }
    }
}
