package app.ui5

import app.balance.BindingSpec
import app.dispatch2.ApiRequestTask
import app.network3.BillNewToModelMapper
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.SubsidyBillWrapper
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.Single

/**
 * The bill requests of accounts that are not legacy: they go to the payment adapter
 * (GeneralRequest kind 5, which parses each of these paths), where legacy accounts use
 * BillApiRequest's /payment paths. Each Single emits the mapped data of the reply.
 */
object BillApi {
    /** The accounts of the balance page, as AccountBalanceModel rows. */
    @JvmStatic
    fun loadBalances(): Single<Any?> =
        createSuffixFlowOnce(GeneralRequest(5), "/paymentadapter/user/account/list", null)
            .map(ResponseAdapter.accountBalanceList)

    /** One page (50 rows) of paid and refunded bills; a null cursor asks for the first page. */
    @JvmStatic
    fun loadTransactions(lastIdentifier: String?): Single<BillModelWrapper> =
        createSuffixFlowOnce(GeneralRequest(5), "/paymentadapter/user/main/transaction/list", BindingSpec(lastIdentifier, 17))
            .map { BillNewToModelMapper(lastIdentifier.orEmpty()).apply(it as com.lorrara.android.common.beans.BillNewWrapper) }

    /** One page (50 rows) of the recharges of the subsidy account [rn]. */
    @JvmStatic
    fun fetchBillList(rn: String?, lastIdentifier: String?): Single<BillModelWrapper> =
        createSuffixFlowOnce(GeneralRequest(5), "/paymentadapter/user/subsidy/transaction/list", StringPairRequest(rn, lastIdentifier, 7))
            .map { toBillModelWrapper(it as SubsidyBillWrapper, lastIdentifier) }

    /** The payment transaction of an order of payment version 1. */
    @JvmStatic
    fun fetchBill(orderIdentifier: String?): Single<Any?> =
        createSuffixFlowOnce(GeneralRequest(5), "/paymentadapter/order/transaction/show", BindingSpec(orderIdentifier, 16))
            .map(ResponseAdapter.orderTransaction)

    /** The order's payment state again, read from the same transaction (the detail page polls it). */
    @JvmStatic
    fun requestOrderStatus(orderIdentifier: String?): Single<Any?> = fetchBill(orderIdentifier)

    @JvmStatic
    fun post(task: ApiRequestTask?, path: String?, params: OnTaskReadyListener?): Single<Any> =
        createSuffixFlowOnce(task, path, params)

    /** Subsidy recharges as bill rows; more pages while a page brings a new last identifier. */
    private fun toBillModelWrapper(wrapper: SubsidyBillWrapper, cursor: String?): BillModelWrapper =
        BillModelWrapper().apply {
            list = wrapper.list.orEmpty().map { bill ->
                BillModel().apply {
                    rn = bill.rn
                    uniqueId = bill.rn
                    label = bill.label
                    createTime = bill.timestamp * 1000L
                    billType = "recharge"
                    isLegacy = false
                    isShowPrice = true
                    amountInCent = bill.amount.amount
                    rechargeValidityPeriod = bill.rechargeValidityPeriod
                    rechargeSourceDisplayName = bill.rechargeSourceDisplayName
                    bill.rechargeValidityPeriod?.let {
                        validFrom = it.fromTimestamp * 1000L
                        validTo = it.toTimestamp * 1000L
                    }
                }
            }
            isHasMore = wrapper.list.orEmpty().isNotEmpty() && !wrapper.lastIdentifier.isNullOrEmpty() && wrapper.lastIdentifier != cursor
            lastUniqueId = wrapper.lastIdentifier
        }
}
