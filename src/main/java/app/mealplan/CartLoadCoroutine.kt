package app.mealplan

import androidx.compose.material3.SheetState
/**
 * Suspends until show returns; any exception from show reaches the caller.
 */
suspend fun loadCart(syncer: SheetState) {
    syncer.show()
}
