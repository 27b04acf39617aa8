package d0

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * compose-foundation's tap gesture waits (TapGestureDetector.kt) under their R8 names, as static
 * calls that take the scope first: [c] is awaitFirstDown() (the next press), [g]
 * waitForUpOrCancellation(pass) (its release).
 */
object X1_2 {
    private val firstDown: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }
    private val upOrCancellation: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerInputChange? =
        { pass -> waitForUpOrCancellation(pass) }

    suspend fun c(scope: AwaitPointerEventScope): PointerInputChange = firstDown(scope)

    suspend fun g(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? = upOrCancellation(scope, pass)
}
