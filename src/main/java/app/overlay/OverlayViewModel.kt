package app.overlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/** The overlay page's view model (SwitchingProvider id 37): it keeps the page's saved state; no screen in the tree reads more of it. */
class OverlayViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
