/*
 * Routes balance-row clicks and checkout SDK callbacks for a PersonalBalanceBillFragment through
 * one two-argument function object. For a CheckoutPersonalBalance row, kinds 0 and 1 start a
 * loading animation on the row and store its holder on the owner. They then launch the SDK with
 * new handlers of later kinds as its callbacks; other balance types just post an event. The result
 * kinds log the code and message, then refetch the owner's data or restore the refund row.
 */
package app.balance

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.LinearLayout
import app.about.AboutLorraraContentLambda
import app.balance2.AnimatedViewHolder
import app.checkout2.CheckoutSdk
import compose.ComposeRouteInvoker
import app.di.AccountSession
import app.model.AccountBalanceEvent
import app.model.BalanceUserEvent
import app.model.PaymentTypeEvent
import app.ui6.GzipUtils
import app.ui6.LocaleUtils
import app.util.CommonUtils
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.checkout.sdk.RequestAuthentication

// kind selects the callback: 0/1 are item clicks, 2..5 are checkout SDK results
class BalanceActionHandler(val owner: PersonalBalanceBillFragment, val kind: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Both arguments are cast without a check, so a caller passing other types gets a
                // ClassCastException.
                val holder = p1 as AnimatedViewHolder
                val balance = p2 as AccountBalanceModel
                if ("CheckoutPersonalBalance" == balance.type) {
                    // The holder is kept on the owner so the row stays reachable after this
                    // handler returns.
                    owner.checkoutHolder = holder
                    holder.binding.statusText.visibility = View.GONE
                    (holder.binding.switchLayout.firstView as LinearLayout).visibility = View.GONE
                    val lav = holder.binding.iconStart
                    lav.visibility = View.VISIBLE
                    val drawable = lav.drawable
                    // The row icon's drawable must implement Animatable, or this cast throws.
                    val anim = drawable as Animatable
                    anim.start()
                    holder.iconAnimation = anim

                    val activity = owner.requireActivity()
                    val accountSession = AccountSession.get(activity)
                    // Only the language code "zh" maps to zh-CN; every other code falls back to
                    // en-US.
                    val language = if (LocaleUtils.getLanguageCode(activity) == "zh") "zh-CN" else "en-US"
                    val auth = RequestAuthentication(accountSession.authorization)
                    val accountId = balance.accountId
                    // Success goes to kind 2 and failure to kind 3; the third callback is a
                    // ComposeRouteInvoker bound to this balance and owner.
                    CheckoutSdk.startCheckoutInLanguage(activity, accountId, auth, language,
                        BalanceActionHandler(owner, 2), BalanceActionHandler(owner, 3),
                        ComposeRouteInvoker(balance, owner, 22) as (Int, String) -> Unit)
                } else {
                    owner.postEvent(BalanceUserEvent(balance, null))
                }
            }
            1 -> {
                val holder = p1 as AnimatedViewHolder
                val balance = p2 as AccountBalanceModel
                if ("CheckoutPersonalBalance" == balance.type) {
                    // Unlike kind 0, this holder is read back by the else branch (kind 5) to stop
                    // the loader and show the refund button again.
                    owner.refundHolder = holder
                    holder.binding.refundView.visibility = View.INVISIBLE
                    val lav = holder.binding.refundLoadingView
                    lav.visibility = View.VISIBLE
                    val drawable = lav.drawable
                    val anim = drawable as Animatable
                    anim.start()
                    holder.loadingAnimation = anim

                    val activity = owner.requireActivity()
                    val accountSession = AccountSession.get(activity)
                    val language = if (LocaleUtils.getLanguageCode(activity) == "zh") "zh-CN" else "en-US"
                    val auth = RequestAuthentication(accountSession.authorization)
                    val accountId = balance.accountId
                    // Kind 4 receives verification success and kind 5 completion; the middle
                    // callback is an AboutLorraraContentLambda.
                    CheckoutSdk.sdk.startPaymentVerification(
                        GzipUtils.fragmentWrapper(activity), accountId, auth, language,
                        BalanceActionHandler(owner, 4), AboutLorraraContentLambda(0.toByte(), 21) as (Int, String) -> Unit,
                        BalanceActionHandler(owner, 5))
                } else {
                    owner.postEvent(AccountBalanceEvent(balance))
                }
            }
            2 -> {
                val code = p1 as Int
                val msg = p2 as String
                LogUtils.logString(
                    CommonUtils.buildMessageChecked(msg, "msg", "success ", code, ":").append(
                        msg).toString())
                // PersonalBalanceBillFragment.onEvent refetches only for GeneralPersonalBalance,
                // so this explicit fetchData(false) is what reloads the list here.
                owner.postEvent(PaymentTypeEvent("CheckoutPersonalBalance"))
                owner.fetchData(false)
            }
            3 -> {
                val code = p1 as Int
                val msg = p2 as String
                LogUtils.logString(
                    CommonUtils.buildMessageChecked(msg, "msg", "fail ", code, ":").append(
                        msg).toString())
                // Only failure code 20019 triggers a refetch; any other failure is only logged.
                if (code == 20019) {
                    owner.fetchData(false)
                }
            }
            4 -> {
                val code = p1 as Int
                val msg = p2 as String
                LogUtils.logString(
                    CommonUtils.buildMessageChecked(msg, "msg", "success ", code, ":").append(
                        msg).toString())
                owner.postEvent(PaymentTypeEvent("CheckoutPersonalBalance"))
                owner.fetchData(false)
            }
            else -> {
                val code = p1 as Int
                val msg = p2 as String
                LogUtils.logString(
                    CommonUtils.buildMessageChecked(msg, "msg", "complete ", code, ":").append(
                        msg).toString())
                // Does nothing if no refund row was recorded, for example when kind 1 never ran
                // for a checkout balance.
                owner.refundHolder?.let { holder ->
                    val binding = holder.binding
                    // Stops the loader from kind 1, then shows the refund button and hides the
                    // loading view.
                    holder.loadingAnimation?.let { anim -> anim.stop() }
                    binding.refundView.visibility = View.VISIBLE
                    binding.refundLoadingView.visibility = View.GONE
                }
            }
        }
    }
}
