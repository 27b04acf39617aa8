/*
 * Starts a checkout flow for the account id it is given. Kind 0 calls startPayment and any other
 * kind calls startPaymentVerification. Both read the balance token from the session held in
 * AddressRemarkConfig and do nothing when it is null. The callbacks passed to the SDK reselect the
 * account through AccountLaunchLambda and clear a pending flag on the balance view model through
 * BalanceContentLambda.
 */
package balance.ui.actions

import app.checkout.CheckoutSdk
import app.checkout.sdk.CheckoutSdk as CheckoutLauncher
import app.config.AddressRemarkConfig
import app.mapper.NoOpResultCallback
import app.session.SessionData
import com.lorrara.checkout.android.balance.ui.BalanceActivity
import com.lorrara.checkout.sdk.RequestAuthentication

@Suppress("UNCHECKED_CAST")
class AccountAuthLambda(
    private val activity: BalanceActivity,
    private val kind: Int,
) : Function1<String, Unit> {

    override fun invoke(accountId: String) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the config data is not a SessionData, and
                // a null token ends invoke without any SDK call.
                val authToken = (AddressRemarkConfig.get().data as SessionData).balanceToken as String?
                if (authToken != null) {
                    val router = activity.router
                    val authentication = RequestAuthentication(authToken)
                    // Falls back to "zh-CN" when the SDK has no language set.
                    val language = CheckoutSdk.language ?: "zh-CN"
                    // Passes AccountLaunchLambda kind 1 and BalanceContentLambda kind 1, which
                    // resets authenticationPending.
                    CheckoutLauncher.startPayment(
                        router,
                        accountId,
                        authentication,
                        language,
                        AccountLaunchLambda(activity, accountId, 1),
                        NoOpResultCallback(29),
                        BalanceContentLambda(activity, 1) as (Int, String) -> Unit,
                    )
                }
            }

            else -> {
                val authToken = (AddressRemarkConfig.get().data as SessionData).balanceToken as String?
                if (authToken != null) {
                    val router = activity.router
                    val authentication = RequestAuthentication(authToken)
                    val language = CheckoutSdk.language ?: "zh-CN"
                    // The setup matches kind 0. BalanceContentLambda kind 4 falls into its else
                    // branch and resets refundPending, and BalanceComposeLambda kind 0 only checks
                    // its argument types.
                    CheckoutLauncher.startPaymentVerification(
                        router,
                        accountId,
                        authentication,
                        language,
                        AccountLaunchLambda(activity, accountId, 0),
                        BalanceComposeLambda(0) as (Int, String) -> Unit,
                        BalanceContentLambda(activity, 4) as (Int, String) -> Unit,
                    )
                }
            }
        }
    }
}
