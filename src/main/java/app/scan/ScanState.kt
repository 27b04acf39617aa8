/*
 * Pairs a UiState with a loading flag as a MapStateSource.
 */
package app.scan

import app.auth4.UiState
import app.errors.MapStateSource

data class ScanState(val uiState: UiState, val loading: Boolean) : MapStateSource
