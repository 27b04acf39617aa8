/*
 * Dispatches screen events and ignores any event that is not an AccountEvent. An
 * AccountOperateToast passes its text, with the message host, to CommonUtils.registerHandler.
 * BackEvent navigates to HomePage.page through NavRouteUtilsKt.navigateWith, using a
 * ScreenNavigator that wraps the same navigator.
 */
package app.account2

import app.errors.Event
import app.login.ScreenNavigator
import app.navigation3.HomePage
import app.navigation3.NavRouteUtilsKt
import androidx.navigation.NavHostController as Navigator
import app.ui4.MessageState
import app.util.CommonUtils

class ToastEventHandler(
    private val host: MessageState,
    private val navigator: Navigator
) {

    suspend fun handleEvent(event: Event) {
        if (event !is AccountEvent) {
            return
        }
        when (event) {
            is AccountOperateToast -> {
                CommonUtils.registerHandler(host, event.text)
            }
            BackEvent -> {
                val key = HomePage.page
                val s = ScreenNavigator(navigator, 4)
                NavRouteUtilsKt.navigateWith(navigator, key, s)
            }
        }
    }
}
