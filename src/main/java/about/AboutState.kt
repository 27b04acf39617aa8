/*
 * Single-field state holding the UiState that AboutViewModel reduces into.
 */
package about

import app.auth4.UiState
import app.errors.MapStateSource

data class AboutState(
    val uiState: UiState,
) : MapStateSource
