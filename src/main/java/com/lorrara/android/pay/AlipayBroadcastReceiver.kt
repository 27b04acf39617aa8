/*
 * Turns a locally broadcast PayResult into a call on the optional PayCallback, or a stats report
 * for any other status code, then unregisters itself, so each registration handles one result.
 */
package com.lorrara.android.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrara.android.common.utils.StatsUtils
import com.lorrara.android.toolkit.pay.alipay.PayResult

class AlipayBroadcastReceiver(@JvmField val listener: PayCallback?) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra, or one that is not a PayResult, makes this cast throw.
        val result = intent.getSerializableExtra("payResult") as PayResult
        val resultStatus = result.resultStatus
        // "9000" and "8000" count as success, "6001" as cancelled by the user
        when (resultStatus) {
            "9000", "8000" -> listener?.onPaySucceeded()
            "6001" -> listener?.onPayCancelled()
            else -> StatsUtils.reportStatus(resultStatus)
        }
        // This runs after every status, unknown ones included, so a later broadcast reaches this
        // receiver only if it is registered again.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }

    interface PayCallback {
        fun onPaySucceeded()
        fun onPayCancelled()
    }
}
