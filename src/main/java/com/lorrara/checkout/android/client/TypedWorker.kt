package com.lorrara.checkout.android.client

import checkout.AuthErrorCallback
import checkout.CheckoutPresenter
import event.RefreshEvent
import presenter.CheckoutSdkCallback

/**
 * One running checkout request: registers itself as the presenter's result callback and hands each
 * result to the caller's callbacks; 0 is success, 30004 (closed by the user) and 30007 (closed by
 * the app) go to close, every other code to fail.
 */
class TypedWorker(
    val primary: CheckoutPresenter,
    private val success: ((Int, String) -> Unit)?,
    private val fail: ((Int, String) -> Unit)?,
    private val close: ((Int, String) -> Unit)?,
    val auth: AuthErrorCallback,
    val sdkCallback: CheckoutSdkCallback
) : RefreshEvent {
    init {
        primary.onResult(this)
    }

    override fun onResult(code: Int, message: String, cause: String?) {
        when (code) {
            0 -> success?.invoke(code, message)
            30004, 30007 -> close?.invoke(code, message)
            else -> fail?.invoke(code, message)
        }
    }
}
