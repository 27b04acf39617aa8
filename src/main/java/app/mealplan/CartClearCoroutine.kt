package app.mealplan

import androidx.compose.material3.SheetState
/**
 * Suspends until sync returns; any exception from sync reaches the caller.
 */
suspend fun clearCart(syncer: SheetState) {
    syncer.sync()
}
