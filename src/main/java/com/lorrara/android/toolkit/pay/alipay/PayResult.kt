package com.lorrara.android.toolkit.pay.alipay

import java.io.Serializable

/**
 * The outcome of an Alipay payment as it is broadcast to AlipayBroadcastReceiver (extra
 * "payResult"): Alipay's resultStatus code ("9000" paid, "8000" in progress, "6001" cancelled, ...).
 */
data class PayResult(val resultStatus: String?) : Serializable
