/*
 * Shows the detail of a meal-point bill. Legacy bills go to the parent fragment's loading. Other
 * bills are fetched from the meal-point transaction endpoint by the bill's rn, and the reply
 * reaches onChargeLoaded as a ChargeModel, which fills the label, the amount and one row per meal.
 * onViewReady must run first: until then the cached views are null and every write through them is
 * skipped.
 */
package app.balance

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.MealPointDetailCallback
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseTransformers
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.ChargeModel
import app.ui5.createSuffixFlowOnce as buildRequest

class BillChargeHolder : RechargeDetailFragment() {

    var labelView: TextView? = null
    var amountView: TextView? = null
    var mealContainer: LinearLayout? = null
    var dividerView: View? = null
    var bottomView: View? = null

    override fun getLayoutRes(): Int =
        R.layout.fragment_meal_point_bill_detail

    override fun onViewReady(view: View) {
        this.labelView = view.findViewById(R.id.tv_label)
        this.amountView = view.findViewById(R.id.tv_amount)
        this.mealContainer = view.findViewById(R.id.ll_meal)
        this.dividerView = view.findViewById(R.id.meal_item_divider)
        val findViewById = view.findViewById<View>(R.id.bottom_layout)
        this.bottomView = findViewById
        // The bottom layout is hidden for every bill this fragment shows; if findViewById finds no
        // view, the hide is skipped.
        findViewById?.visibility = View.GONE
    }

    override fun loadBillDetail(billModel: BillModel) {
        if (billModel.isLegacy) {
            super.loadBillDetail(billModel)
        } else {
            showLoading()
            buildRequest(GeneralRequest(5), "/paymentadapter/user/meal-point/transaction/show", IdParamBuilder(billModel.rn, 19)).map(ResponseTransformers.mealPointDetail).subscribe(MealPointDetailCallback(this, 27))
        }
    }

    override fun onChargeLoaded(chargeModel: ChargeModel) {
        labelView?.text = chargeModel.label
        val mealList = chargeModel.mealList
        // The divider shows only when at least one meal row will follow it.
        dividerView?.visibility = if (mealList.isEmpty()) View.GONE else View.VISIBLE
        val from = LayoutInflater.from(this.context)
        for (meal in mealList) {
            // Inflating against the container with attachToRoot false gives the row the
            // container's layout params; addView then attaches it.
            val textView = from.inflate(R.layout.item_meal_name, mealContainer, false) as TextView
            textView.text = meal
            mealContainer?.addView(textView)
        }
        amountView?.text = chargeModel.amount.toString()
    }
}
