package app.balance

import com.amap.api.col._3sl.S0_2
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.api.requests.StringPairRequest
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.OldBillFlow
import com.lorrara.android.common.utils.BalanceBillCombiner
import app.balance2.AnimatedViewHolder
import app.cart.remark.AddressBalanceAdapter
import app.cart.remark.MultiTypeBinder
import app.model.PaymentTypeEvent
import app.ui5.createSuffixFlowOnce
import io.reactivex.Single as m_2
import io.reactivex.Single as d_2

/**
 * Specializes the balance bill list for personal balances. When the balance type is
 * CheckoutPersonalBalance, it uses the paymentadapter endpoints for the first page and later
 * pages, along with its own title and scene. Otherwise it defers to AccountBalanceBaseFragment. It
 * registers BalanceActionHandler kinds 0 and 1 as the row click handlers and keeps the row holders
 * those handlers store.
 */
class PersonalBalanceBillFragment : AccountBalanceBaseFragment() {

    /**
     * Written by BalanceActionHandler; refundHolder is read again when refund verification
     * completes, to stop its loader.
     */
    var checkoutHolder: AnimatedViewHolder? = null
    var refundHolder: AnimatedViewHolder? = null

    /**
     * Only GeneralPersonalBalance events refetch here; the CheckoutPersonalBalance events posted
     * by BalanceActionHandler pass through unchanged.
     */
    fun onEvent(event: PaymentTypeEvent) {
        if ("GeneralPersonalBalance" == event.type) {
            fetchData(false)
        }
    }

    override val titleResId: Int get() {
        if ("CheckoutPersonalBalance" == balance.type) {
            return R.string.personal_balance
        } else {
            return R.string.title_points_list
        }
    }

    override fun createRequest(): m_2<*> {
        if ("CheckoutPersonalBalance" == balance.type) {
            val balance = this.balance
            val scene = this.scene
            val showRequest = createSuffixFlowOnce(GeneralRequest(5),
                "/paymentadapter/user/personalbalance/show", BillRequestParams(balance.rn, 20))
            // zip waits for both the balance request and the first bill page (cursor null), then
            // BalanceBillCombiner merges them with billDate and the scene; if either request
            // fails, the combined Single fails.
            return m_2.zip(showRequest,
                createSuffixFlowOnce(GeneralRequest(5),
                    "/paymentadapter/user/personalbalance/bill/list",
                    StringPairRequest(balance.rn, null, 6)).map(ResponseAdapter.billWrapperV2),
                BalanceBillCombiner(balance, billDate, scene))
        }
        return super.createRequest()
    }

    override val scene: AccountScene get() {
        if ("CheckoutPersonalBalance" == balance.type) {
            return AccountScene.CHECKOUT_PERSONAL_BALANCE
        }
        return AccountScene.USER
    }

    override fun createExtraRequest(): d_2<*> {
        if ("CheckoutPersonalBalance" == balance.type) {
            val balance = this.balance
            // The current cursor selects the next bill page, unlike the null cursor that
            // createRequest sends for the first page.
            val cursor = cursor
            val scene = this.scene
            val d: d_2<*> = createSuffixFlowOnce(GeneralRequest(5),
                "/paymentadapter/user/personalbalance/bill/list",
                StringPairRequest(balance.rn, cursor, 6)).map(ResponseAdapter.billWrapperV2).map(
                S0_2(balance, scene, 17))
            return d
        }
        return super.createExtraRequest()
    }

    override fun loadInitialData() {
        // AccountBalanceModel rows get click handlers of kinds 0 and 1; OldBillFlow rows are bound
        // by a MultiTypeBinder.
        adapter.register(AccountBalanceModel::class.java,
            AddressBalanceAdapter(this, BalanceActionHandler(this, 0),
                BalanceActionHandler(this, 1)))
        adapter.register(OldBillFlow::class.java, MultiTypeBinder(21))
    }
}
