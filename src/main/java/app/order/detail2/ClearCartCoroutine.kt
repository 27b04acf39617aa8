package app.order.detail2

import androidx.compose.material3.SheetState

/**
 * This only calls store.hide(); being suspend, it must run inside a coroutine.
 */
suspend fun clearCartCoroutine(store:SheetState){
    store.hide()
}
