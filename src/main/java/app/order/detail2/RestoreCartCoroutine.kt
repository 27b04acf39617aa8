/*
 * Hides the given sheet; it suspends, so call it from a coroutine.
 */
package app.order.detail2

import androidx.compose.material3.SheetState

suspend fun restoreCartCoroutine(store:SheetState){
    store.hide()
}
