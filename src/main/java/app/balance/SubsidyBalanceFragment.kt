/*
 * Loads a subsidy balance page. createRequest zips the subsidy details with the first bill list
 * and merges them through BalanceBillCombiner. For legacy balances, the details are copied from
 * the balance and the bills come from fetchTransactionList. Otherwise, both the details and the
 * bills are fetched by the balance rn. loadInitialData registers a binder so the adapter can
 * display SubsidyModel items.
 */
package app.balance

import app.cart.remark.MultiTypeBinder
import app.caldenor.TaggedCallback
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.SubsidyModel
import com.lorrara.android.common.utils.BalanceBillCombiner
import app.ui5.BillApi
import app.ui5.BillUtils
import support.RequestFactory

open class SubsidyBalanceFragment : BalanceFragment() {
    final override val titleResId: Int get() {
        return 2131952071
    }

    final override fun loadInitialData() {
        adapter.register(SubsidyModel::class.java, MultiTypeBinder(15))
    }

    final override fun createRequest(): io.reactivex.Single<*> {
        val balanceCard = balance
        val billPage = AccountScene.SUBSIDY
        val zipWith = if (balanceCard.isLegacy) {
            // legacy accounts carry their subsidy details on the balance itself
            io.reactivex.Observable.just(SubsidyModel().also { subsidyModel ->
                subsidyModel.setDisplayName(balanceCard.getDisplayName())
                subsidyModel.setDesc(balanceCard.getLegacyDescription())
                subsidyModel.setPeriod(balanceCard.getLegacyPeriod())
                subsidyModel.setRule(balanceCard.getLegacyRule())
                subsidyModel.setBalance(balanceCard.getLegacyBalance())
            })
        } else {
            RequestFactory.create(
                GeneralRequest(5), "/paymentadapter/user/subsidy/show",
                RequestParams(balanceCard.getRn(), 14)
            ).map(ResponseAdapter.SUBSIDY_SHOW).toObservable()
        }
        val flag = loadFlag
        val billObservable = if (balanceCard.isLegacy) {
            BillUtils.fetchTransactionList(balanceCard.getLegacyId(), billPage, null, flag).toObservable()
        } else {
            BillApi.fetchBillList(balanceCard.getRn(), null).toObservable()
        }
        // zip pairs the first emission from each source; singleOrError fails the Single if the
        // zipped stream is empty or emits more than once.
        return io.reactivex.Observable.zip(zipWith, billObservable, BalanceBillCombiner(billPage, balanceCard, flag)).singleOrError()
    }

    final override val scene: AccountScene get() {
        return AccountScene.SUBSIDY
    }

    /**
     * Legacy balances defer to the base class. Other balances fetch the next bill page with
     * extraParams and map the result through a TaggedCallback bound to this fragment.
     */
    final override fun createExtraRequest(): io.reactivex.Single<*> {
        if (balance.isLegacy) {
            return super.createExtraRequest()
        }
        return BillApi.fetchBillList(balance.getRn(), extraParams).map(TaggedCallback(this, 24))
    }
}
