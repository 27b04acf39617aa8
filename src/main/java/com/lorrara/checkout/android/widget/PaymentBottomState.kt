/*
 * Parcelable bottom state that carries the payment button to show.
 */
package com.lorrara.checkout.android.widget

import com.lorrara.checkout.android.model.pay.PaymentButton
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentBottomState(val paymentButton: PaymentButton) : BottomState()
