/*
 * Shows a special-account bill detail. loadBillDetail has no legacy branch: it requests the
 * transaction detail built from the whole BillModel, and SpecialDetailCallback receives the reply.
 * onChargeLoaded does nothing here. The amount and title views stay null until onViewReady caches
 * them.
 */
package app.balance

import android.view.View
import android.widget.TextView
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.ChargeModel
import handlers.SpecialDetailCallback
import app.ui5.createSuffixFlowOnce as buildRequest
import app.balance.BillDetailRequestParams as BillParamBuilder

open class SpecialBillHolder : RechargeDetailFragment() {

    override fun getLayoutRes(): Int =
        R.layout.fragment_special_bill_detail

    var amountView: TextView? = null
    var titleView: TextView? = null

    override fun onViewReady(view: View) {
        this.amountView = view.findViewById(R.id.tv_amount)
        this.titleView = view.findViewById(R.id.tv_title)
    }

    override fun loadBillDetail(billModel: BillModel) {
        showLoading()
        buildRequest(LorraraRequest(29), "/specialaccount/transdetail", BillParamBuilder(billModel, 3)).subscribe(SpecialDetailCallback(this, 26))
    }

    override fun onChargeLoaded(chargeModel: ChargeModel) {}
}
