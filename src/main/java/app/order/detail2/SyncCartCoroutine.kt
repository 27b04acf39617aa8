/*
 * Hides the given sheet state, suspending while it hides; call from a coroutine.
 */
package app.order.detail2

import androidx.compose.material3.SheetState

suspend fun syncCartCoroutine(store:SheetState){
    store.hide()
}
