package app.order.detail2

import u0.c1_2

/**
 * This only calls store.d(); being suspend, it must run inside a coroutine.
 */
suspend fun clearCartCoroutine(store:c1_2){
    store.d()
}
