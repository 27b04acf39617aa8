package app.auth3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.navigation3.LoginCode
import app.settings.AccountAction
import app.settings.LoginFlow
import app.state.invokeComposable
import app.util.encodeArg
import auth.navigateToVerification
import navigation.ScreenHost
import verification.CodeState
import verification.VerifyState

/**
 * The verification pages as their callers name them: the code and verify pages of the route switch
 * (ComposeRouteInvoker 20 and 21, plain pages), the code page opened after a code was sent, and the
 * phone page.
 */
object VerificationScreens {
    fun CodeScreen(host: ScreenHost, state: CodeState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }

    fun VerifyScreen(host: ScreenHost, state: VerifyState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }

    /**
     * Opens the code page for [account] in the compiled form its callers use: bit n of [defaults] set
     * means the n-th argument after [navigator] takes its default (null, or LoginFlow.Unknown for
     * [scene]).
     */
    @JvmStatic
    fun trackSmsSend(
        navigator: NavController, type: AccountAction, account: String?, toast: String?, unverifiedEmail: String?,
        unverifiedPhone: String?, scene: LoginFlow?, clientMemberId: String?, token: String?, defaults: Int,
    ) {
        fun <T> arg(bit: Int, value: T, default: T): T = if (defaults and (1 shl bit) != 0) default else value
        navigator.navigate(
            LoginCode.route.build(
                mapOf("sms_type" to type, "target_phone_or_email" to account.encodeArg()),
                mapOf(
                    "toast" to arg(2, toast, null).encodeArg(),
                    "unverified_email" to arg(3, unverifiedEmail, null).encodeArg(),
                    "unverified_phone" to arg(4, unverifiedPhone, null).encodeArg(),
                    "scene" to arg(5, scene, LoginFlow.Unknown),
                    "clientMemberId" to arg(6, clientMemberId, null).encodeArg(),
                    "token" to arg(7, token, null).encodeArg()
                )
            )
        )
    }

    /** Opens the phone page for [type] in the login flow [scene]. */
    @JvmStatic
    fun open(navigator: NavController, type: AccountAction, scene: LoginFlow) = navigateToVerification(navigator, type, scene)
}
