/*
 * Converts a page of BillNew records into BillModel records, as an Rx Function. As an
 * OnTaskReadyListener it also adds restaurantUniqueId to a request task. The id stored in
 * serverUrl is used both as that request parameter and to decide whether more pages follow. Price
 * fields, source, type and refund flags are each chosen from the bill's fields, and refunds whose
 * price is hidden and whose amount is not above zero are dropped.
 */
package app.network3

import app.dispatch2.ApiRequestTask
import app.balance.AccountScene as BillPage
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.BillNew
import com.lorrara.android.common.beans.BillNewWrapper
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.functions.Function
class BillNewToModelMapper(
    private val serverUrl: String
) : Function<BillNewWrapper, BillModelWrapper>, OnTaskReadyListener {

    constructor(restaurantUniqueId: String, ignored: Boolean) : this(restaurantUniqueId)

    override fun onTaskReady(task: ApiRequestTask) {
        task.putStringParam("restaurantUniqueId", serverUrl)
    }

    override fun apply(model: BillNewWrapper): BillModelWrapper =
        BillModelWrapper().apply {
            list = model
                .list
                ?.map { bill: BillNew ->
                    BillModel().apply {

                        // The amount lands in exactly one of the two fields. Example: 1500 with
                        // the price shown gives amountInCent 1500 and userPaidInCent 0; with the
                        // price hidden it gives 0 and 1500.
                        amountInCent = if (bill.order.isShowPrice) bill.amount.amount else 0

                        userPaidInCent = if (bill.order.isShowPrice) 0 else bill.amount.amount

                        isShowPrice = bill.order.isShowPrice

                        // Only an exact, case-sensitive "Delivery" selects "corpOrderUser".
                        billSource = if (bill.order.businessLine == "Delivery") "corpOrderUser" else "libraBill"

                        label = bill.label

                        billPage = BillPage.HOME

                        rn = bill.rn

                        isLegacy = false

                        // Multiplied by 1000 (for example 12 becomes 12000); the Long literal
                        // makes the product a Long.
                        createTime = bill.timestamp * 1000L

                        // Any type other than exactly "Pay" is treated as a refund.
                        billType = if (bill.type == "Pay") "consume" else "refund"

                        // Payments carry no indicators. Refunds get "refunding" when the status is
                        // pending, in any letter case, and "refund" otherwise.
                        indicators = when {
                            bill.type == "Pay" -> emptyMap()
                            bill.status.equals("Pending", ignoreCase = true) -> mapOf("refunding" to "true")
                            else -> mapOf("refund" to "true")
                        }

                        mealPoint = 0

                        validFrom = 0

                        validTo = 0

                    }
                }
                ?.filter { it.userPaidInCent > 0 || it.isShowPrice || it.billType != "refund" }
                .orEmpty()

            // More pages follow only when this page had bills and a non-empty last identifier that
            // differs from serverUrl.
            isHasMore = model.list.orEmpty().isNotEmpty() && !model.lastIdentifier.isNullOrEmpty() && model.lastIdentifier != serverUrl

            lastUniqueId = model.lastIdentifier

        }
}
