package app.mealplan

import u0.SheetState

/**
 * Calls flush, not sync, unlike the other cart coroutines here.
 */
suspend fun flushCart(syncer: SheetState) {
    syncer.flush()
}
