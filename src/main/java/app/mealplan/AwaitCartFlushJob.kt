package app.mealplan

import androidx.compose.material3.SheetState
/**
 * Shows the given sheet.
 */
suspend fun awaitCartFlushJob(flow: SheetState) {
    // Suspending, so callers must run it from a coroutine.
    flow.show()
}
