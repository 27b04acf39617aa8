/*
 * Exposes the SettingsRoute navigation arguments, decoded once from the saved state handle at
 * construction.
 */
package app.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.order.model.SettingsRoute

class RestoredStateViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val settings: SettingsRoute = savedStateHandle.toRoute<SettingsRoute>()
}
