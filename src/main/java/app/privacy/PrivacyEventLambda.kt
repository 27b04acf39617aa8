package app.privacy

import app.login.ScreenNavigator
import app.navigation3.LoginHomePage
import app.navigation3.navigateWith
import base.UiEffect
import androidx.navigation.NavHostController as Navigator
import app.ui4.MessageState

class PrivacyEventLambda(
    messageState: MessageState,
    navigator: Navigator,
) : suspend (UiEffect) -> Unit {

    private val messageState: MessageState
    private val navigator: Navigator

    init {
        this.messageState = messageState
        this.navigator = navigator
    }

    /**
     * Effects other than PrivacyAgreementEffect are ignored; Accept opens the login home (the page
     * logged the session out on entry) through a ScreenNavigator wrapping this same navigator.
     */
    override suspend fun invoke(effect: UiEffect) {
        if (effect is PrivacyAgreementEffect) {
            when (effect) {
                PrivacyAgreementEffect.Accept -> {
                    navigator.navigateWith(LoginHomePage.page, ScreenNavigator(navigator, 1))
                }
            }
        }
    }
}
