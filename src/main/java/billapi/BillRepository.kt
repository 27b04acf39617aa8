package billapi

import app.balance.api.BalanceType
import app.balance.api.BalanceCardList
import com.lorrara.checkout.android.balance.api.BillDetail
import com.lorrara.checkout.android.balance.api.BillList

/** The checkout SDK's bill repository (BalanceSdk.api): the pages of an account's bills and of all bills, a bill, and the balance cards. */
interface BillRepository {
    /** One page of [accountId]'s bills of [type], from [pageToken] ("" for the first page). */
    suspend fun fetchAccountBills(accountId: String, type: BalanceType, pageToken: String, pageSize: Int): Result<BillList>

    /** One page of the bills of all accounts. */
    suspend fun fetchBills(pageToken: String, pageSize: Int): Result<BillList>

    /** The cards of all the user's balance accounts. */
    suspend fun fetchBalanceCards(): Result<BalanceCardList>

    /** The card of [accountId]'s account of [type] (a BalanceCard, SubsidyBalance or MealPointBalance by type). */
    suspend fun fetchBalanceCard(accountId: String, type: BalanceType): Result<Any>

    /** The bill [billId] of an account of [accountType] (BillDetailNavigation's names), its header and rows. */
    suspend fun fetchBillDetail(billId: String, accountType: String): Result<BillDetail>
}
