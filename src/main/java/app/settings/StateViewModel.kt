package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/** A settings page's view model (SwitchingProvider id 15): it keeps the page's saved state; no screen in the tree reads more of it. */
class StateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
