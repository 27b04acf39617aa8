/*
 * Inflates a pay-detail row layout into this LinearLayout and fills its name and price text views
 * from a PayItemModelNew. Each constructor runs init, which inflates the layout and, only in the
 * editor preview, shows sample values through setData.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lorrara.android.R
import com.lorrara.android.common.beans.PayItemModelNew as PayItemModel

class OrderNewPayDetailItemView : LinearLayout {

    constructor(context : Context, attrs : AttributeSet, defStyle : Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context : Context, attrs : AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context : Context) : super(context) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.component_order_new_item_pay_detail, this, true)
        // Sample data for the layout preview
        if (isInEditMode) {
            setData(PayItemModel("示例商户", "40.0"))
        }
    }

    fun setData(payItemModelNew : PayItemModel) {
        // setData looks up both views on each call and fails with !! if the inflated layout lacks
        // either view. The amount string is shown as given, with no formatting.
        findViewById<TextView>(R.id.nameView)!!.text = payItemModelNew.name
        findViewById<AppCompatTextView>(R.id.priceView)!!.text = payItemModelNew.amount
    }
}
