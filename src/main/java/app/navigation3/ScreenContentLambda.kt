/*
 * Supplies a four-argument composable body whose caseIndex picks what to draw for one
 * NavHostController. The screen cases cast p3 to the Composer and pass the controller straight
 * through. The fallback draws an icon button and follows the Compose change-flag protocol by hand.
 * Its click handler is kept in the composition's remembered slot and is rebuilt only when the
 * controller instance changes.
 */
package app.navigation3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.auth3.renderEmailBindScreen
import app.auth3.renderPhoneBindScreen
import app.cafeteria.CafeteriaWaitingScreen
import app.cart.detail.ProfileScreen
import app.cart.detail.QrCodeScreen
import app.login2.showAccountPanel
import app.order.detail2.OrderDetailContent
import app.ui5.LoginScreen
import app.ui5.ScanScreen
import app.ui6.screenWithViewModel
import restaurant.message.RestaurantMessageScreen
import survey.DialogsScreen
import survey.surveyComposable
import app.cart.detail.ScreenContent
import app.ui5.ComplianceRoute
import evvidor.ActionInvoker as NavigateAction
import app.ui4.ComposeComponents.iconButton as IconWithLabel

class ScreenContentLambda(val appContainer: NavHostController, val caseIndex: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Indices 0 to 17 call a screen with a null modifier and zero change flags (8 and 16
        // are not built: left-out/). Any other index draws the icon below, and only that branch
        // reads p2 and p4.
        when (caseIndex) {
            7 -> {
                ComplianceRoute(appContainer, null, p3 as Composer, 0)
            }
            9 -> {
                ScanScreen(appContainer, null, p3 as Composer, 0)
            }
            6 -> {
                screenWithViewModel(appContainer, null, p3 as Composer, 0)
            }
            10 -> {
                ScreenContent(appContainer, null, p3 as Composer, 0)
            }
            4 -> {
                renderEmailBindScreen(appContainer, null, p3 as Composer, 0)
            }
            3 -> {
                renderPhoneBindScreen(appContainer, null, p3 as Composer, 0)
            }
            2 -> {
                QrCodeScreen(appContainer, null, p3 as Composer, 0)
            }
            1 -> {
                ProfileScreen(appContainer, null, p3 as Composer, 0)
            }
            // The root 'login/home' (LoginHomePage) is the same route as the nested graph's kind 1: the login home.
            5 -> {
                ProfileScreen(appContainer, null, p3 as Composer, 0)
            }
            0 -> {
                LoginScreen(appContainer, null, p3 as Composer, 0)
            }
            11 -> {
                showAccountPanel(appContainer, null, p3 as Composer, 0)
            }
            12 -> {
                surveyComposable(appContainer, null, p3 as Composer, 0)
            }
            13 -> {
                DialogsScreen(appContainer, null, p3 as Composer, 0)
            }
            14 -> {
                CafeteriaWaitingScreen(appContainer, null, p3 as Composer, 0)
            }
            15 -> {
                RestaurantMessageScreen(appContainer, null, p3 as Composer, 0)
            }
            17 -> {
                OrderDetailContent(appContainer, null, p3 as Composer, 0)
            }
            else -> {
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                var changed = p4 as Int
                // Bits 0x30 hold the modifier's change state. If the caller left them unset, the
                // composer is asked and 32 (changed) or 16 (unchanged) is ORed in. For example, p4
                // = 0 with an unchanged modifier gives 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(modifier)) 32 else 16
                }
                // The first argument is false only when (changed and 0x91) equals 144, that is,
                // when bits 0x80 and 0x10 are set and bit 0 is clear. With changed = 16 it is
                // true, so the icon is drawn.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // click handler is remembered per navigation controller
                    val controllerChanged = composer.changedInstance(appContainer)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet, so the first
                    // composition always builds the handler. A different controller instance also
                    // replaces it, so clicks go to the current controller.
                    if (controllerChanged || onClick === Composer.Empty) {
                        onClick = NavigateAction(appContainer, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only the modifier's bits 0x70 are passed on as change flags for the icon
                    // call.
                    IconWithLabel(
                        R.drawable.iecas,
                        modifier,
                        null,
                        0L,
                        false,
                        onClick as () -> Unit,
                        composer,
                        changed and 0x70,
                        28
                    )
                } else {
                    // When execution is skipped, the group's earlier output is kept without
                    // running the body.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so the body yields Unit whatever the index.
        return Unit
    }


}
