/*
 * Sends a toast event with the given text after 300 ms.
 */
package app.frozenaccount

import kotlinx.coroutines.delay

internal suspend fun FrozenAccountViewModel.showToastLater(text: String) {
    delay(300L)
    sendEvent { FrozenToast(text) }
}
