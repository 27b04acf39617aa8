/*
 * Pairs a PaymentButton with an Int iconResId that defaults to 0.
 */
package com.lorrara.checkout.android.model.pay

data class PaymentButtonUIModel(
    val paymentButton: PaymentButton,
    val iconResId: Int = 0
)
