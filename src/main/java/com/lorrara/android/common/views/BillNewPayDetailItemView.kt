/*
 * Shows one payment line: a name, plus either an amount or a stacked list of refund status rows.
 * The parent total layout inflates one of these for each item.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.bill.convert.inflateView
import com.lorrara.android.common.beans.PayItemModelNew

class BillNewPayDetailItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var nameView: TextView
    lateinit var priceView: TextView

    /**
     * Child views are bound only here, so this view must be inflated from XML before setData is
     * called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        nameView = findViewById(R.id.nameView)!!
        priceView = findViewById(R.id.priceView)!!
    }

    fun setData(payItemModelNew: PayItemModelNew) {
        nameView.text = payItemModelNew.name
        // Keeps only the child at index 0 and drops the rest. With 4 children, 3 are removed
        // starting at index 1, which clears refund rows left by an earlier setData.
        removeViews(1, childCount - 1)
        // In the refund branch priceView is not written, so it keeps whatever text it already had.
        if (payItemModelNew.isRefund) {
            payItemModelNew.refundDetailList.forEach { status ->
                val view = inflateView(this, R.layout.bill_payment_detail_status_item) as BillNewPayStatusDetailItemView
                view.setData(status)
                addView(view)
            }
        } else {
            priceView.text = payItemModelNew.amount
        }
    }
}
