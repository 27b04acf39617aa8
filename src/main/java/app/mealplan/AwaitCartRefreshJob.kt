package app.mealplan

import app.ui.sheet.SheetState

/**
 * Hides the given sheet.
 */
suspend fun awaitCartRefreshJob(flow: SheetState) {
    // Suspending, so callers must run it from a coroutine.
    flow.hide()
}
