package app.mealplan

import androidx.compose.material3.SheetState
/**
 * Hides the given sheet.
 */
suspend fun awaitCartRefreshJob(flow: SheetState) {
    // Suspending, so callers must run it from a coroutine.
    flow.hide()
}
