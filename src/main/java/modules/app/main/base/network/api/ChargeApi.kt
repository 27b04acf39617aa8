package modules.app.main.base.network.api

import app.balance.BillDetailRequestParams
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.BillModel

/** A special-account bill's detail (/specialaccount/transdetail, as the built special bill page asks it). */
object ChargeApi {
    fun fetchChargeDetail(bill: BillModel) =
        createSuffixFlowOnce(LorraraRequest(29), "/specialaccount/transdetail", BillDetailRequestParams(bill, 3))
}
