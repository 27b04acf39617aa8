package app.mealplan

import androidx.compose.material3.SheetState
/**
 * Hides the given sheet.
 */
suspend fun awaitCartReloadJob(stateFlow: SheetState) {
    // cartEventHandlerJob launches this, so hiding does not block event handling.
    stateFlow.hide()
}
