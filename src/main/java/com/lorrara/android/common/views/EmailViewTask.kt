/*
 * Runnable that either calls notifyCheckVisible on its EmailView (mode 0) or makes room for the
 * email suffix (any other mode).
 */
package com.lorrara.android.common.views

class EmailViewTask(val target: EmailView, val mode: Int): Runnable {
    override fun run() {
        when (mode) {
            0 -> target.notifyCheckVisible()
            else -> target.emailInputView.setPadding(target.emailInputView.paddingLeft, target.emailInputView.paddingTop, target.emailSuffixView.width, target.emailInputView.paddingBottom)
        }
    }
}
