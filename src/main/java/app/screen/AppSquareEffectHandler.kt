/*
 * Carries out one-shot effects from the app square: toasts, opening an app URL, showing the
 * disclaimer page, flagging ordering, or jumping to the meal page. Any effect that is not a
 * ScreenState is ignored. Pages shown over the square use navigator, while the meal page jump uses
 * homeNavigator.
 */
package app.screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui5.openAppUrl
import app.navigation3.Disclaimer
import app.navigation3.MealPage
import app.navigation3.navigateScreen
import app.order.model.DisclaimerData
import app.settings.GsonUtils
import app.ui5.urlEncode
import app.util.showToast
import app.ui4.MessageState as ToastState
import app.errors.Event as ViewEffect

class AppSquareEffectHandler(
    private val toastState: ToastState,
    private val navigator: NavController,
    private val homeNavigator: NavController,
    private val ordering: MutableState<Boolean>
) : suspend (ViewEffect) -> Unit {
    override suspend fun invoke(state: ViewEffect) {
        if (state is ScreenState) {
            when (state) {
                is AppSquareToast -> toastState.showToast(state.text)

                is Go2AppEffect -> openAppUrl(navigator, state.url, state.appName)

                is ShowDisclaimerEffect -> {
                    // The disclaimer data is turned into JSON with Gson and URL-encoded so it can
                    // travel as a route query value; appId and appName go in as plain strings.
                    val appListV1QueryMap = mapOf(
                        "disclaimer" to GsonUtils.gson.toJson(state.disclaimerData, DisclaimerData::class.java).urlEncode(),
                        "appId" to state.appId,
                        "appName" to state.appName
                    )
                    navigator.navigate(
                        Disclaimer.INSTANCE.build(appListV1QueryMap, emptyMap())
                    )
                }

                DisclaimerAccepted -> {
                    ordering.value = true
                }

                MenuCalendar -> {
                    homeNavigator.navigateScreen(MealPage.page) {
                        // popUpTo(0) with inclusive clears the whole home back stack before the
                        // meal page is shown. launchSingleTop and restoreState keep a duplicate
                        // entry off the stack and bring back its saved state.
                        popUpTo(0) {
                            inclusive = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            }
        }
    }
}
