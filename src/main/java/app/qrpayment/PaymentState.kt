/*
 * Payment page state: the request's UiState, whether payment is loading, and a surcharge, which is
 * null when none is held.
 */
package app.qrpayment

import app.auth4.UiState
import app.errors.MapStateSource
import com.lorrara.android.data.model.Surcharge

data class PaymentState(
    val uiStatePayment: UiState,
    val payLoading: Boolean,
    val surcharge: Surcharge?
): MapStateSource
