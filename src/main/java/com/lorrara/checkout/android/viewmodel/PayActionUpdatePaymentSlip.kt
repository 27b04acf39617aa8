package com.lorrara.checkout.android.viewmodel

import com.lorrara.checkout.android.model.pay.PaymentStatusResult
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The desk shows the slip that a manual-pay status query returned. */
@Parcelize
data class PayActionUpdatePaymentSlip(
    val paymentSlip: @RawValue PaymentStatusResult
) : PayAction()
