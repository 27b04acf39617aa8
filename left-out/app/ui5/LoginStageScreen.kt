// Not built: the NavBack and ToastMessage branches of app.ui5.LoginStageContent's effect handler, events of another
// version (app.evvidor.ReceiveEvviDorEvent.NavBack/ToastMessage exist nowhere and nothing sends them; the gift page's
// view model sends evvidor's ViewEffects). Moved verbatim from app/ui5/LoginStageScreen.kt; see README "Left out".
package app.ui5

import app.ui4.showStateMessage
import app.evvidor.ReceiveEvviDorEvent

fun LoginStageContentEffects() {
    SideEffects(viewModel.eventFlow) {
        when (it) {
            is ReceiveEvviDorEvent.NavBack -> {
                navigator.popBackStackIfPresent()
            }

            is ReceiveEvviDorEvent.ToastMessage -> {
                snackbarHostState.showStateMessage(MessageState(text = it.text))
            }

        }
    }
}
