package app.addface

import app.auth4.UiState
import app.errors.ViewState

/**
 * UI State: Represents what the add screen displays
 */
data class AddFaceState(val addState: UiState) : ViewState
