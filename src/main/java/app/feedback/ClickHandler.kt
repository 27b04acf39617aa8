package app.feedback

import api.input.UpdateDeviceAppActiveV1Input
import app.auth4.TokenStore
import app.auth7.EmailCodeSuccessEffect
import app.cart.detail.formatName
import app.order3.UpdateDeviceAppActiveV1Mutation
import app.qrpayment.FavouriteFragment
import app.qrpayment.QrPaymentViewModel
import app.settings.LoginFlow
import app.ui5.showLayoutFragment
import card.ui.CardPagerFragment
import com.google.android.material.internal.w_2
import com.lorrara.android.home.WelcomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Several click actions in one class: kind picks the action, and target is cast to the screen it
 * acts on (5 WelcomeActivity's terms exit, 13 the QR payment's retry, 17 the card pager's camera,
 * 20 the email screen's code-sent effect and 21 the push repository's device-activity mutation, which
 * it returns).
 */
class ClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Terms not accepted: the app does not start.
            5 -> (target as WelcomeActivity).finish()
            // The payment methods failed to load: the row asks for them again.
            13 -> (target as QrPaymentViewModel).sendEvent(FavouriteFragment)
            // Camera allowed: the card scanner opens with the layout of the user's card.
            17 -> showLayoutFragment((target as CardPagerFragment).pageSource.orEmpty())
            // The reset code went to the address: the email screen goes on in the target's flow.
            20 -> EmailCodeSuccessEffect(target as LoginFlow)
            // The logged-in device tells the server it is active, with its id and its token.
            21 -> {
                val repository = target as w_2
                val tokenStore = repository.d as TokenStore
                val authorization = runBlocking { tokenStore.readStoredToken().first() }.formatName()
                UpdateDeviceAppActiveV1Mutation(UpdateDeviceAppActiveV1Input(repository.A(tokenStore.getDeviceId(), authorization)))
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
