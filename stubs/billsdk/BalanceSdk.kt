// Stand-in for the checkout SDK's balance client (billsdk.BalanceSdk), which no registry serves and whose
// balance service can't be had here: its repository fails every request, so the bill lists stay as they are and the
// balance cards load as errors.
package billsdk

import app.balance.api.BalanceType
import app.balance.api.BalanceCardList
import billapi.BillRepository
import com.lorrara.checkout.android.balance.api.BillList

class BalanceSdk private constructor() {
    /** The repository the bill loaders cast to [BillRepository]. */
    val api: Any = object : BillRepository {
        override suspend fun fetchAccountBills(accountId: String, type: BalanceType, pageToken: String, pageSize: Int): Result<BillList> =
            Result.failure(IllegalStateException("No balance service"))

        override suspend fun fetchBills(pageToken: String, pageSize: Int): Result<BillList> =
            Result.failure(IllegalStateException("No balance service"))

        override suspend fun fetchBalanceCards(): Result<BalanceCardList> =
            Result.failure(IllegalStateException("No balance service"))

        override suspend fun fetchBalanceCard(accountId: String, type: BalanceType): Result<Any> =
            Result.failure(IllegalStateException("No balance service"))
    }

    companion object {
        private val instance = BalanceSdk()

        @JvmStatic
        fun getInstance(): BalanceSdk = instance
    }
}
