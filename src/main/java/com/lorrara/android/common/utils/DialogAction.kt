package com.lorrara.android.common.utils

import android.app.Activity
import app.orders.view.ScanPayFragment

/**
 * A confirmed dialog choice, by kind. Kind 10: leaving the scan-pay page while a payment runs: the
 * payment is dropped (its polling stops), back navigation is turned off and the page is left.
 */
class DialogAction(val target: Any, val flag: Boolean, val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = target as ScanPayFragment
        fragment.resetPayState()
        fragment.setBackNavigation(flag)
        activity.onBackPressed()
    }
}
