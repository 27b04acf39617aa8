/*
 * A row with a label, a price and an optional indent marker, inflated from view_pay_item straight
 * into this layout; setData fills it from a PayItemModel.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lorrara.android.R
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.utils.StringUtils

class PayItemView : RelativeLayout {
    lateinit var labelView: TextView
    lateinit var priceView: AppCompatTextView
    lateinit var indentView: TextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        val layoutId = R.layout.view_pay_item
        // Attached directly, so label, price and indent are found on this view; a missing one
        // fails at its cast.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        this.labelView = findViewById<View>(R.id.label) as TextView
        this.priceView = findViewById<View>(R.id.price) as AppCompatTextView
        this.indentView = findViewById<View>(R.id.indent) as TextView
        if (isInEditMode) {
            // Edit-mode sample row.
            setData(PayItemModel("示例公司", 4000, true))
        }
    }

    fun setData(payItemModel: PayItemModel) {
        // The indent view is shown only when isIntent is set.
        indentView.visibility = if (payItemModel.isIntent) VISIBLE else GONE
        labelView.text = payItemModel.name
        // The amount is held in cents and formatted by StringUtils.formatPrice.
        priceView.text = StringUtils.formatPrice(payItemModel.amountInCent)
        // Label and price share one color, picked by isHighlight.
        val color = ContextCompat.getColor(
            context,
            if (payItemModel.isHighlight) R.color.menmen_20_5_ else R.color.menmen_15_5
        )
        labelView.setTextColor(color)
        priceView.setTextColor(color)
    }
}
