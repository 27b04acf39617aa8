package app.backstack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** A back stack entry's view model, holding the entry's saved state (AppNavLambda 3 builds it from the creation extras). */
class BackStackEntryViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
