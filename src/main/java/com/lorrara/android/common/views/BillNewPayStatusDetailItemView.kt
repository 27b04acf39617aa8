/*
 * Shows one refund entry as a status label and a price. It is inflated once per refund detail by
 * the payment detail item view.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrara.android.common.beans.BillRefundStatus

class BillNewPayStatusDetailItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var statusView: TextView
    lateinit var priceView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // These lookups happen on inflate, so setData only works on an instance inflated from XML.
        statusView = findViewById(R.id.statusView)!!
        priceView = findViewById(R.id.priceView)!!
    }

    fun setData(billRefundStatus: BillRefundStatus) {

        // The match is exact and case-sensitive. "Finished" and "Pending" map to localized
        // strings, and any other value, such as "finished", is shown as it is.
        statusView.text = when(billRefundStatus.status) {
            "Finished" -> context.getString(R.string.refunded)
            "Pending" -> context.getString(R.string.processing_refunds)
            else -> billRefundStatus.status
        }
        priceView.text = billRefundStatus.priceInStr
    }
}
