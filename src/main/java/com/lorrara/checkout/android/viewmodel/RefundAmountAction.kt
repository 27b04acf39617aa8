/*
 * Carries a PayAction with a Long amount and a currency code string.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data class RefundAmountAction(
    val amount: Long,
    val currencyCode: String
) : PayAction()
