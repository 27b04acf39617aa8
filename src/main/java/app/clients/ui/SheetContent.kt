/*
 * Renders one of two bottom-sheet bodies into a column, chosen by type. Type 0 gives the
 * other-login prompt, and any other value gives the change-binding content.
 */
package app.clients.ui

import J2.B_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.event.LaunchLambda
import app.login4.ChangeBindContent
import kotlinx.coroutines.CoroutineScope
import u0.c1_2

class SheetContent {

    private val navigator: B_2
    private val scope: CoroutineScope
    private val type: Int
    private var state: c1_2

    constructor(type: Int, navigator: B_2, state: c1_2, scope: CoroutineScope) {
        this.type = type
        this.navigator = navigator
        this.state = state
        this.scope = scope
    }

    @Composable
    operator fun ColumnScope.invoke() {
        when (type) {
            // Each callback object is remembered against the scope, state and navigator it
            // captures, so it is rebuilt only when one of those changes and not on every
            // recomposition.
            0 -> OtherLoginPrompt(
                remember(scope, state, navigator) { NavigationAction(0, navigator, state, scope) },
                remember(scope, state) { LaunchLambda(25, state, scope) }
            )
            else -> ChangeBindContent(
                remember(scope, state, navigator) { NavigationAction(1, navigator, state, scope) },
                remember(scope, state) { LaunchLambda(27, state, scope) }
            )
        }
    }
}
