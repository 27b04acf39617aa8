/*
 * Wraps one UiState as the MapStateSource held by the pickup view model.
 */
package pickup

import app.errors.MapStateSource
import app.auth4.UiState

data class PickupState(
    val uiState: UiState
) : MapStateSource
