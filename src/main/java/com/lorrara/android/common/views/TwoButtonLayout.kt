/*
 * A bottom dialog on card_two_button_layout whose left and right buttons each get a
 * CancelCallback, with 0 and 1, through CommonUtils.postActionOnView.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.view.View
import app.bill.convert.CommonUtils
import com.lorrara.android.R

class TwoButtonLayout(context: Context?, @JvmField val listener: Refreshable?) : BaseBottomDialog(context) {

    override fun getLayoutResId(): Int =
        R.layout.card_two_button_layout

    init {
        // The !! throws if either button is not found when this init runs.
        CommonUtils.postActionOnView(findViewById<View>(R.id.btn_left)!!, CancelCallback(this, 0))
        CommonUtils.postActionOnView(findViewById<View>(R.id.btn_right)!!, CancelCallback(this, 1))
    }
}
