/*
 * Runs one UI action for each Event, chosen by the event's runtime type. Events that are not a
 * ClientEffect do nothing. The actions are setting target's text, passing toast text to
 * CommonUtils.registerHandler, navigating home, calling VerificationScreens.trackSmsSend for the
 * two email cases, and calling ComposeScreens.reportPasswordState. A ClientEffect of any other
 * type throws NoWhenBranchMatchedException.
 */
package app.login

import app.auth3.UnVerifiedEmail
import app.auth3.VerificationScreens
import app.cart.detail.ComposeScreens
import app.errors.Event
import app.navigation3.HomePage
import app.navigation3.navigateWith
import app.settings.AccountAction
import app.settings.GsonUtils
import app.settings.LoginFlow
import app.ui4.MessageState
import app.util.CommonUtils

public class ClientEffectHandler(
    private val target: MessageState,
    private val text: String,
    private val navigator: J2.B_2,
    private val viewModel: LoginViewModel,
) {

    public suspend operator fun invoke(event: Event) {
        if (event is ClientEffect) {
            if (event == PaymentMethodItemAdapter) {
                target.setText(text)
                return
            }

            if (event is ClientVerifyToast) {
                CommonUtils.registerHandler(target, event.text)
                return
            }

            if (event is LoginPage) {
                // ScreenNavigator kind 0 pops up to the graph's start destination while navigating
                // to HomePage.page.
                navigateWith(navigator, HomePage.page, ScreenNavigator(navigator, 0))
                return
            }

            if (event is SendEmailCodeSuccessEffect) {
                VerificationScreens.trackSmsSend(
                    navigator, AccountAction.EMAIL_FORGET_PASSWORD, event.email, null, null, null,
                    LoginFlow.LOGIN_USER_FORGET_PASSWORD, viewModel.clientMember.memberId, null, 156
                )
                return
            }

            if (event is CommonResponse) {
                val account = viewModel.clientMember
                val gson = GsonUtils.gson
                // A missing clientId or verification id becomes "", so UnVerifiedEmail always gets
                // strings. The email passed below can still be null.
                val clientId = account.clientId ?: ""
                val memberId = account.memberId
                val verification = account.verificationChangeEmail
                val id = verification?.id ?: ""
                // The serialized UnVerifiedEmail is passed as the fifth argument of trackSmsSend.
                val json = GsonUtils.toJson2(UnVerifiedEmail(clientId, memberId, id))
                VerificationScreens.trackSmsSend(
                    navigator, AccountAction.EMAIL_UC_UNVERIFIED, verification?.email,
                    null, json, null, null, null, null, 244
                )
                return
            }

            if (event !is UpdatePasswordEffect) {
                throw NoWhenBranchMatchedException()
            }
            ComposeScreens.reportPasswordState(navigator, true, false, event.passwordComplexityDisplay, null)
        }
    }
}
