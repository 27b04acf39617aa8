/*
 * Screen state for the privacy agreement page, holding only a UiState.
 */
package app.privacy

import app.errors.ViewState
import app.auth4.UiState

public data class PrivacyAgreementState(
  val uiState: UiState,
) : ViewState
