/*
 * Wraps one UiState as the state that AlmeTroViewModel reduces to and publishes.
 */
package app.almetro

import app.auth4.UiState
import app.errors.MapStateSource

data class AlmeTroState(val uiState: UiState) : MapStateSource
