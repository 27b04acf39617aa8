package com.lorrara.checkout.android.client

import biz.BizType
import checkout.AuthErrorCallback
import checkout.CheckoutPresenter
import event.RefreshEvent
import presenter.CheckoutSdkCallback
import app.ui5.StreamAndErrorUtils

/**
 * One running checkout request: registers itself as the presenter's result callback and as the
 * listener its flow's end tells (bizType). 0 goes to success, every other code but 30004 (closed by
 * the user) and 30007 (closed by the app) to fail; once the cashier is gone, close (the caller's
 * completion) hears the last result, 30007 when none came.
 */
class TypedWorker(
    val primary: CheckoutPresenter,
    private val success: ((Int, String) -> Unit)?,
    private val fail: ((Int, String) -> Unit)?,
    private val close: ((Int, String) -> Unit)?,
    val auth: AuthErrorCallback,
    val sdkCallback: CheckoutSdkCallback
) : RefreshEvent, BizType {
    private var lastCode = 30007
    private var lastMessage: String? = null

    init {
        primary.onResult(this)
        primary.bizType = this
    }

    override fun onResult(code: Int, message: String, cause: String?) {
        lastCode = code
        lastMessage = message
        when (code) {
            0 -> success?.invoke(code, message)
            30004, 30007 -> {}
            else -> fail?.invoke(code, message)
        }
    }

    override fun callbackRechargeCancelEvent(isPay: Boolean) {
        close?.invoke(lastCode, lastMessage ?: StreamAndErrorUtils.getErrorText(lastCode))
    }
}
