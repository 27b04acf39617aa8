package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/** The settings page's view model (SwitchingProvider id 81): it keeps the page's saved state; no screen in the tree reads more of it. */
class SettingsViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
