package app.balance

import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseTransformers
import com.lorrara.android.common.beans.SpecialUser
import app.notice.binding.PayItemDelegate
import events.RefreshEvent
import helpers.buildRequest
import helpers.requestSpecialTransactions
import mapping.SpecialAccountMapper

class PersonalBalancePage : AccountBalanceBaseFragment() {

    override val titleResId: Int
        get() = R.string.account_balance_personal

    override fun loadInitialData() {
        adapter.register(SpecialUser::class.java, PayItemDelegate(this, this))
    }

    /**
     * The first load fetches the special-account user by legacyHashId and maps it with
     * sharedCredits and the balance. It fetches no transactions.
     */
    override fun createRequest(): jf.m_2<*> {
        val balance = balance
        val userRequest = buildRequest(LorraraRequest(29), "/specialaccount/user", IdParamBuilder(balance.legacyHashId, 29))
        val shared = sharedCredits
        return tf.d_2(userRequest, SpecialAccountMapper(shared, balance, 12), 0)
    }


    override fun createExtraRequest(): tf.d_2<*> {

        val request: tf.d_2<*>
        val str2 = pageCursor
        // Paging reads the user id from specialAccount, not from balance.
        request = requestSpecialTransactions(str2, specialAccount.specialAccountUserId).a(ResponseTransformers.specialTransactions)

        return request
    }

    override val scene: AccountScene
        get() = AccountScene.SPECIAL_ACCOUNT

    /**
     * Only a RefreshEvent of type "SpecialPersonalBalance" triggers a reload, and reload gets
     * false. Other events are ignored.
     */
    fun onEvent(event: RefreshEvent) {
        if ("SpecialPersonalBalance" == event.type) {
            reload(false)
        }
    }
}
