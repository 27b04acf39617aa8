package app.order.detail2

import u0.c1_2

/**
 * The body matches clearCartCoroutine and restoreCartCoroutine: one suspending call on store.
 */
suspend fun syncCartCoroutine(store:c1_2){
    store.d()
}
