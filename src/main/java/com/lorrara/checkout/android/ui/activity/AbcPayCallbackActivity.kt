/*
 * Callback screen that logs the from_bankabc_param string extra on every resume, then finishes at
 * once.
 */
package com.lorrara.checkout.android.ui.activity

import android.app.Activity
import com.lorrara.checkout.core.android.log.SdkLog

/**
 * 农行支付回调
 **/
class AbcPayCallbackActivity : Activity() {
    override fun onResume() {
        super.onResume()
        val resultData = intent.getStringExtra("from_bankabc_param")
        // A missing extra is logged as the text null.
        SdkLog.d("AbcPayCallback", resultData.toString())
        finish()
    }
}
