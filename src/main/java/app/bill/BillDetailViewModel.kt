package app.bill

import app.balance.api.ApiResult
import app.config.AddressRemarkConfig
import billing.balance.bill.BalanceBillClient

/**
 * The bill detail page's view model: the bill the route names ([billId] and [accountType], set before the page shows,
 * as the bill route's content sets them), loaded from the balance service into [bills] as the other balance pages load
 * theirs (a BillDetail on success).
 */
class BillDetailViewModel : BaseBillViewModel() {
    var billId: String? = null
    var accountType: String? = null

    override suspend fun handleSelection() = launchLoad()

    override fun reset() {
        billId = null
    }

    override suspend fun fetchBills(): ApiResult? {
        val id = billId ?: return null
        return (AddressRemarkConfig.get().balanceClient as BalanceBillClient).fetchBillDetail(id, accountType ?: "MAIN_BILL")
    }
}
