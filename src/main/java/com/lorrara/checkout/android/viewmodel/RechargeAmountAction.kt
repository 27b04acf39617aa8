/*
 * Carries a PayAction holding Long amount and reward amount plus a PaymentButton, compared field
 * by field.
 */
package com.lorrara.checkout.android.viewmodel

import com.lorrara.checkout.android.model.pay.PaymentButton
import kotlinx.parcelize.Parcelize

@Parcelize
data class RechargeAmountAction(
    val amount: Long,
    val rewardAmount: Long,
    val paymentButton: PaymentButton
) : PayAction()
