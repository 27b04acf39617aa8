package app.order.detail2

import u0.c1_2

/**
 * This is identical to syncCartCoroutine and clearCartCoroutine apart from its name.
 */
suspend fun restoreCartCoroutine(store:c1_2){
    store.d()
}
