/*
 * Defines a manual-payment PayState whose defaults give no detail, an empty amount string and
 * false.
 */
package com.lorrara.checkout.android.viewmodel

import com.lorrara.checkout.android.model.pay.PaymentDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayStateManual(
    val paymentDetail: PaymentDetail? = null,
    val manualPayAmount: String = "",
    val isBrivoRaPay: Boolean = false
) : PayState()
