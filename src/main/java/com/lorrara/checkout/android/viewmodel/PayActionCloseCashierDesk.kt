/*
 * Parcelable pay action carrying the close type used to close the cashier desk.
 */
package com.lorrara.checkout.android.viewmodel

import app.refund.CloseType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayActionCloseCashierDesk(
    val closeType: CloseType
) : PayAction()
