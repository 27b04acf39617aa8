/*
 * A linear layout whose first child is the total header from view_order_new_pay_total_detail,
 * followed by one inflated row per pay item. initViews must add the header before anything else,
 * since setData keeps child 0 and rebuilds every child after it.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.bindings.AuthRepository
import com.lorrara.android.R
import com.lorrara.android.common.beans.PayItemModelNew
import app.ui5.ViewFinder

class OrderNewPayTotalDetailLayout : LinearLayout {

    lateinit var totalView: AppCompatTextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /** The total, then one row per pay item (name and amount); rows of an earlier call are replaced. */
    fun setData(total: String?, items: List<PayItemModelNew>) {
        totalView.text = total
        // Keeps the header at index 0 and drops the old rows, e.g. a header plus 3 rows gives
        // childCount 4 and removes 3; with only the header the count is 0.
        removeViews(1, childCount - 1)
        items.forEach {
            // AuthRepository.inflate yields first (name), second (amount) and root; the root is
            // added only after both texts are set.
            val row = AuthRepository.inflate(LayoutInflater.from(context), this)
            (row.first as TextView).text = it.name
            (row.second as AppCompatTextView).text = it.amount
            addView(row.root as LinearLayout)
        }
    }

    fun initViews() {

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.view_order_new_pay_total_detail, this, false)
        addView(layout)
        val total = ViewFinder.findChildViewById(R.id.total, layout) as AppCompatTextView?
        if (total == null) {
            val resourceName = layout.resources.getResourceName(R.id.total)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        layout as LinearLayout
        totalView = total

        // Edit mode shows a sample total and one sample row.
        if (isInEditMode) {
            totalView.setText("40.0")
            val payItemViewBinding = AuthRepository.inflate(LayoutInflater.from(context), this)

            val payItem = PayItemModelNew("测试", "40.0")
            (payItemViewBinding.first as TextView).setText(payItem.name)
            (payItemViewBinding.second as AppCompatTextView).setText(payItem.amount)

            addView(payItemViewBinding.root as LinearLayout)
        }

    }
}
