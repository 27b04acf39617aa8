package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/** The progress page's view model (SwitchingProvider id 92): it keeps the page's saved state; no screen in the tree reads more of it. */
class ProgressViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
