package app.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/** The dialog page's view model (SwitchingProvider id 51): it keeps the page's saved state; no screen in the tree reads more of it. */
class DialogViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
