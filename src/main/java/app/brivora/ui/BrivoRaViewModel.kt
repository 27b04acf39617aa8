package app.brivora.ui

import androidx.lifecycle.ViewModel
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.TokenStore
import app.checkout.ui.NotificationRepository
import app.checkout3.OrderApi

/** The BrivoRa page's view model (SwitchingProvider id 66), over the session, orders, account, notices and device store; no screen in the tree reads more of it. */
class BrivoRaViewModel(val authManager: AuthManager, val orderApi: OrderApi, val authRepository: AuthRepository, val notificationRepository: NotificationRepository, val tokenStore: TokenStore) : ViewModel()
