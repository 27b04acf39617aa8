/*
 * Makes a coroutine body that waits 200 ms, then passes the token to the callback.
 */
package account.join

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun delayedCallback(
    cb: (onboardingToken: String) -> Unit,
    token: String,
): suspend CoroutineScope.() -> Unit = {
    delay(200L)
    cb(token)
}
