/*
 * Supplies the personal special-account balance page. The first load fetches the special account
 * user by the balance's legacyHashId and flat-maps the reply with the shared credits and the
 * balance. Later pages fetch special transactions from pageCursor for specialAccount's user id. An
 * event of type SpecialPersonalBalance triggers a reload.
 */
package app.balance

import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseTransformers
import com.lorrara.android.common.beans.SpecialUser
import app.notice.binding.PayItemDelegate
import app.model.PaymentTypeEvent as RefreshEvent
import app.ui5.createSuffixFlowOnce as buildRequest
import helpers.requestSpecialTransactions
import reminder.MultiTypeHolder as SpecialAccountMapper

class PersonalBalancePage : AccountBalanceBaseFragment() {

    override val titleResId: Int
        get() = R.string.account_balance_personal

    override fun loadInitialData() {
        adapter.register(SpecialUser::class.java, PayItemDelegate(this, this))
    }

    override fun createRequest(): io.reactivex.Single<*> {
        val balance = balance
        val userRequest = buildRequest(LorraraRequest(29), "/specialaccount/user", IdParamBuilder(balance.legacyHashId, 29))
        val shared = sharedCredits
        // The mapper gets sharedCredits as read when the request is built, not when it runs.
        return userRequest.flatMap(SpecialAccountMapper(shared, balance, 12))
    }


    override fun createExtraRequest(): io.reactivex.Single<*> {

        val request: io.reactivex.Single<*>
        val str2 = pageCursor
        request = requestSpecialTransactions(str2, specialAccount.specialAccountUserId).map(ResponseTransformers.specialTransactions)

        return request
    }

    override val scene: AccountScene
        get() = AccountScene.SPECIAL_ACCOUNT

    fun onEvent(event: RefreshEvent) {
        if ("SpecialPersonalBalance" == event.type) {
            reload(false)
        }
    }
}
