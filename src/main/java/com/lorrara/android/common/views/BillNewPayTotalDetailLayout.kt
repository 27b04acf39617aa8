/*
 * Renders a bill total and its breakdown. It sets the label and amount, then rebuilds one
 * BillNewPayDetailItemView per payment item beneath the first child. Every call replaces the
 * previous item rows.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.bill.convert.inflateView
import com.lorrara.android.common.beans.PayItemModelNew

class BillNewPayTotalDetailLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var totalLabelView: TextView
    lateinit var totalView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        totalLabelView = findViewById(R.id.totalLabelView)!!
        totalView = findViewById(R.id.totalView)!!
    }

    fun updateTotal(total: String, list: List<PayItemModelNew>, showLabel: Boolean, emphasize: Boolean, isSpecial: Boolean) {

        // If showLabel is false the label keeps its existing text unless emphasize replaces it
        // below.
        if (showLabel) {
            totalLabelView.setText(if (isSpecial) R.string.bill_total_payment else R.string.total)
        }
        // This runs after the showLabel branch, so emphasis always wins. With showLabel true,
        // isSpecial false and emphasize true, the label ends as definitive_payment. Sizes are in
        // sp and are not restored when emphasize is false.
        if (emphasize) {
            totalLabelView.setText(R.string.definitive_payment)
            totalLabelView.textSize = 14f
            totalView.textSize = 14f
        }
        totalView.text = total

        // Removes every child after index 0 so repeated updates do not stack item rows.
        removeViews(1, childCount - 1)
        list.forEach { pimn ->
            val view = inflateView(this, R.layout.bill_payment_detail_item) as BillNewPayDetailItemView
            view.setData(pimn)
            addView(view)
        }
    }

}
