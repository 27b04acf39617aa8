/*
 * Runs two click actions for an AccountBalanceFragment's amount page. Kind 0 copies a non-zero
 * legacy balance into the amount input as a formatted price. Other kinds submit the owner's
 * amountCents: to /pay/multiRefund for GeneralPersonalBalance, otherwise to
 * /specialaccount/withdraw. Each request's result goes to an observer bound to the owner.
 */
package app.balance

import io.reactivex.SingleObserver
import app.animation2.TaggedDispatcher
import app.payment.ListenerDispatcher
import app.ui5.createSuffixFlow
import com.lorrara.android.common.api.requests.DeviceRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.utils.StringUtils

// kind 0 fills in the legacy balance, any other kind submits the withdrawal
class WithdrawClickAction(val owner: AccountBalanceFragment, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val balance: AccountBalanceModel = owner.accountBalance
                // A zero legacy balance leaves the input untouched.
                if (balance.legacyBalance != 0) {
                    val balance2 = owner.accountBalance
                    val price = StringUtils.formatPrice(balance2.legacyBalance)
                    owner.amountInputView.setText(price)
                    // A selection at the text length puts the cursor after the last character of
                    // the price.
                    owner.amountInputView.setSelection(price.length)
                }
            }
            else -> {
                val balance3 = owner.accountBalance
                if ("GeneralPersonalBalance" == balance3.type) {
                    // The return below keeps the general path from also sending the withdraw
                    // request.
                    owner.requestActivityCleanup()
                    val created = owner.amountCents
                    val request = createSuffixFlow(BillApiRequest(), "/pay/multiRefund",
                        OrderCheckListener(created))
                    val delegate = ListenerDispatcher(owner, 28)
                    request.subscribe(delegate as SingleObserver<Any?>)
                    return
                }
                owner.requestActivityCleanup()
                val balance4 = owner.accountBalance
                val accountUserId = balance4.specialAccountUserId
                // The special account user id is stored in feeText before the withdraw request;
                // TaggedDispatcher kind 26 observes the result.
                owner.feeText = accountUserId
                val created = owner.accountBalance
                val accountId = created.specialAccountId
                val id = owner.amountCents
                val request = createSuffixFlow(LorraraRequest(29), "/specialaccount/withdraw",
                    DeviceRequest(accountId, id, 1))
                request.subscribe(TaggedDispatcher(owner, 26) as SingleObserver<Any?>)
            }
        }
    }
}
