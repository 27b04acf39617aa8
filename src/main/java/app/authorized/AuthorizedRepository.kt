package app.authorized

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AuthorizedApiFactory

/** The authorized-app page's view model (SwitchingProvider id 74), over the guest client's authorized API; no screen in the tree reads more of it. */
class AuthorizedRepository(val savedStateHandle: SavedStateHandle, val apiFactory: AuthorizedApiFactory) : ViewModel()
