/*
 * Wraps a UiState as the state held by OrderDetailViewModel.
 */
package app.orderdetail

import app.auth4.UiState
import app.errors.MapStateSource

data class SelectAfterSalesReasonState(
  val uiState: UiState
) : MapStateSource
