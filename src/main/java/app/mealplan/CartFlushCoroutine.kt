package app.mealplan

import androidx.compose.material3.SheetState
/**
 * Hides the sheet (flush), not sync, unlike the other cart coroutines here.
 */
suspend fun flushCart(syncer: SheetState) {
    syncer.hide()
}
