package app.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthManager
import app.checkout.ui.NotificationRepository
import survey.LorraraRepository

/** The tab page's view model (SwitchingProvider id 55), over the user's identity, notices and session; no screen in the tree reads more of it. */
class TabsViewModel(val savedStateHandle: SavedStateHandle, val identityRepository: LorraraRepository, val notificationRepository: NotificationRepository, val authManager: AuthManager) : ViewModel()
