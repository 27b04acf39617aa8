package app.login

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * The click, state and constraint lambdas of the verify sheet content (app.auth.session.VerifyScreenContent), by the
 * kinds it builds them with.
 */

/** A button's click (kinds 5, 6 and 7: the verified, cancel and help buttons): runs [onClick]. */
class ClickForwarder(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/** The back press (kind 1) and the close icon (kind 2): both ask for the sheet to be dismissed. */
class StateUpdater(private val kind: Int, private val dismissState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dismissState.value = true
    }
}

/** The message's constraints (kind 19): below [anchor] (the close icon), centred across the parent. */
class RefConstraints(private val anchor: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom)
        scope.centerHorizontallyTo(scope.parent)
    }
}
