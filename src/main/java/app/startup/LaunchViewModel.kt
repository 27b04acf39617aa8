package app.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/** The launch page's view model (SwitchingProvider id 95): it keeps the page's saved state; no screen in the tree reads more of it. */
class LaunchViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
