/*
 * Mutable state holder of TipsViewModel, built with EmptyResultState.
 */
package app.qrpayment

import app.auth4.UiState
import app.errors.MapStateSource

data class NotAvailableTipsState(var uiState: UiState) : MapStateSource
