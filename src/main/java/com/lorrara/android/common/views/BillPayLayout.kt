/*
 * A vertical section with a title and one PayItemView per payment model. Its layout is inflated in
 * code from every constructor, and bindData fills it afterwards.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrara.android.common.beans.PayItemModel

class BillPayLayout : LinearLayout {

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.bill_pay_layout, this, true)
        orientation = VERTICAL
        // Only in the layout editor preview: a sample title and one empty item make the section
        // visible without data.
        if (isInEditMode) {
            findViewById<TextView>(R.id.title)!!.text = "个人支付"
            addView(PayItemView(context))
        }
    }

    fun bindData(title: String, datas: List<PayItemModel>) {
        findViewById<TextView>(R.id.title)!!.text = title
        // Rows are appended after the existing children without removing earlier ones. Each view
        // is attached before setData is called.
        datas.forEach {
            PayItemView(context).apply {
                this@BillPayLayout.addView(this)
                setData(it)
            }
        }
    }
}
