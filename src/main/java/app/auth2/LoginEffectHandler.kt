/*
 * Turns each AuthEvent effect from the login flow into a UI action. Some effects write a route
 * string into the shared FieldStateHolder, one passes its text to CommonUtils.registerHandler, and
 * the rest navigate or start the main activity. Three of the navigating branches clear focus and
 * wait 300 ms first.
 */
package app.auth2

import android.app.Activity
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import app.auth.Go2FrozenEffect as AccountStatusEffect
import app.auth.LoginSelectEffect as Go2FrozenEffect
import app.auth.UpdatePasswordEffect as GoPasswordEffect
import app.auth.GoVersionOptionsEffect
import app.auth.LoginMessageEffects as LoginSelectEffect
import app.auth.LoginThreeSuccessEffect
import app.auth.LoginToastEffect
import app.auth.LoginTokenEffect
import app.auth.DefaultTextEffect as OrderEffect
import app.base.AuthEvent
import app.common.openStatusScreen
import app.common.orEmptyText
import app.cart.detail.reportPasswordState
import app.cart.detail.trackScene
import app.navigation3.LoginRoutes
import app.settings.GsonUtils
import app.settings.LoginFlow
import app.settings.openMainActivity
import app.ui4.MessageState as FieldStateHolder
import app.util.CommonUtils
import kotlinx.coroutines.delay

/**
 * The effect property is the holder that receives route strings; the four route properties are the
 * values written into it for the matching effects.
 */
class LoginEffectHandler(
    val effect: FieldStateHolder,
    val successRoute: String,
    val failureRoute: String,
    val verifyRoute: String,
    val focusManager: FocusManager,
    val loginType: Int,
    val navController: NavHostController,
    val activity: Activity,
    val viewModel: LoginViewModel,
    val errorRoute: String
) {
    /**
     * The parameter named effect shadows the property, so the holder is reached as this.effect; an
     * effect matching no branch does nothing.
     */
    suspend operator fun invoke(effect: AuthEvent) {
        when (effect) {
            LoginSelectEffect.Start ->
                this.effect.setText(successRoute)
            is LoginToastEffect ->
                CommonUtils.registerHandler(this.effect, effect.text)
            LoginSelectEffect.Cancel ->
                this.effect.setText(failureRoute)
            is LoginThreeSuccessEffect -> {
                // Writes the route before clearing focus, the reverse order of the navigating
                // branches below.
                this.effect.setText(verifyRoute)
                focusManager.clearFocus()
            }
            is LoginTokenEffect -> {
                focusManager.clearFocus()
                // Suspends the caller for 300 ms after focus is cleared, so the activity starts
                // only after that pause.
                delay(300)
                openMainActivity(
                    activity,
                    effect.token,
                    viewModel.session,
                    viewModel.userId,
                    viewModel.memberId,
                    OnBackHandler(viewModel, 1)
                )
            }
            OrderEffect ->
                this.effect.setText(errorRoute)
            is GoVersionOptionsEffect -> {
                focusManager.clearFocus()
                delay(300)
                trackScene(navController, LoginFlow.VERSION_LOGIN, effect.versionOptions)
            }
            is Go2FrozenEffect -> {
                focusManager.clearFocus()
                delay(300)
                // The token object is turned into JSON text with GsonUtils so it travels as a
                // string route argument next to phone and clientMemberId.
                navController.navigate(
                    LoginRoutes.frozen.build(
                        mapOf(
                            "phone" to effect.phone.orEmptyText(),
                            "clientMemberId" to effect.clientMemberId.orEmptyText(),
                            "token" to GsonUtils.toJson(effect.token)
                        ),
                        emptyList()
                    )
                )
            }
            is AccountStatusEffect ->
                openStatusScreen(navController, effect, false)
            is GoPasswordEffect ->
                reportPasswordState(navController, true, false, effect.mode, null)
        }
    }
}
