/*
 * Shows one balance bill in the refund-detail layout by binding the inflated view through
 * SlidingPanelBinding, copying each bound view into a lateinit field, and then fetching the bill
 * from the server. The base class sets the order: createContentView stores the binding and
 * onViewReady reads it, so onViewReady running first would throw on the uninitialised lateinit
 * binding. loadBillDetail sends the bill's rn to the personal-balance bill endpoint and passes the
 * mapped result to a CashierBaseScreen subscriber.
 */
package app.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.tagged.SlidingPanelBinding
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.UserBillLastMarker
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.ChargeModel
import app.ui5.createSuffixFlowOnce
import app.balance.RechargeDetailFragment as BaseChargeDetailFragment

class BalanceBillFragment : BaseChargeDetailFragment() {
    lateinit var timeView: TextView
    lateinit var tradeNumberView: AppCompatTextView
    lateinit var typeView: TextView
    lateinit var infoLayout: LinearLayout
    lateinit var detailRowLayout: LinearLayout
    lateinit var remarkLayout: LinearLayout
    lateinit var remarkView: TextView
    lateinit var statusView: TextView
    lateinit var payMethodView: TextView
    lateinit var balanceView: TextView
    lateinit var amountView: AppCompatTextView
    lateinit var descriptionView: TextView
    lateinit var titleView: TextView
    lateinit var contentLayout: LinearLayout
    lateinit var binding: SlidingPanelBinding

    override fun getLayoutRes() = R.layout.fragment_balance_refund_detail

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_balance_refund_detail, container, false)
        // Stored here for onViewReady, which reads every view field below from this binding.
        binding = SlidingPanelBinding.bind(view)
        return view
    }

    override fun onViewReady(view: View) {
        amountView = binding.amountView
        balanceView = binding.balanceView
        payMethodView = binding.payMethodView
        statusView = binding.statusView
        remarkView = binding.remarkView
        remarkLayout = binding.remarkLayout
        // The detail row is an included layout, so its root comes from the nested container.
        detailRowLayout = binding.detailRow.container
        infoLayout = binding.infoLayout
        typeView = binding.typeView
        tradeNumberView = binding.tradeNumberView
        timeView = binding.timeView
        descriptionView = binding.descriptionView
        titleView = binding.titleView
        contentLayout = binding.contentLayout as LinearLayout
    }

    /**
     * Calls the inherited requestActivityCleanup before the request, then posts model.rn wrapped
     * in BindingSpec with 15 and maps the response through UserBillLastMarker before subscribing.
     */
    override fun loadBillDetail(model: BillModel) {
        requestActivityCleanup()
        GeneralRequest(5)
            .createSuffixFlowOnce(
                "/paymentadapter/user/personalbalance/bill/show",
                BindingSpec(model.rn, 15)
            )
            .map(UserBillLastMarker)
            .subscribe(CashierBaseScreen(this, 0))
    }

    /**
     * Left empty, so a charge loaded through the base class changes nothing on this screen.
     */
    override fun onChargeLoaded(charge: ChargeModel) { }
}
