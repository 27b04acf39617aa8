/*
 * Wraps one UiState as a MapStateSource; StateUpdater kind 0 builds it.
 */
package app.navigation2

import app.auth4.UiState
import app.errors.MapStateSource

data class ThirdAppState(val uiState: UiState) : MapStateSource
