/*
 * Supplies the special-account balance page and registers no extra row types.
 * isShowLegacyGeneralBalanceBill picks between the legacy user transaction list and the special
 * transactions of specialAccountUserId, for the first page and for later ones.
 */
package app.balance

import com.lorrara.android.common.api.requests.ResponseTransformers
import helpers.requestSpecialTransactions

class SpecialAccountPage : AccountBalanceBaseFragment() {

    override val titleResId: Int
        get() = R.string.account_balance_special

    override fun loadInitialData() {}

    override fun createRequest(): io.reactivex.Single<*> {
        val request: io.reactivex.Single<*>
        if (balance.isShowLegacyGeneralBalanceBill) {
            // Both branches pass a null cursor for the first page; createExtraRequest passes
            // pageCursor to the same source.
            request = BillApiRequest.userTransListRequest(null)
        } else {
            request = requestSpecialTransactions(null, balance.specialAccountUserId).map(ResponseTransformers.specialTransactions)
        }
        return request
    }

    override val scene: AccountScene
        get() = AccountScene.SPECIAL_ACCOUNT

    override fun createExtraRequest(): io.reactivex.Single<*> {

        val request: io.reactivex.Single<*>
        if (balance.isShowLegacyGeneralBalanceBill) {
            request = BillApiRequest.userTransListRequest(pageCursor)
        } else {
            val str2 = pageCursor
            request = requestSpecialTransactions(str2, balance.specialAccountUserId).map(ResponseTransformers.specialTransactions)
        }
        return request
    }
}
