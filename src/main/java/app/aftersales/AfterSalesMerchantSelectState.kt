/*
 * Wraps a single UiState so it can serve as a ViewState.
 */
package app.aftersales

import app.auth4.UiState
import app.errors.ViewState

data class AfterSalesMerchantSelectState(
    val uiState: UiState,
) : ViewState
