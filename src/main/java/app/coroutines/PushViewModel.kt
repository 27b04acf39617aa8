/*
 * Wires login and device data into push registration as soon as the view model is created. Two
 * flows start in viewModelScope during init. One combines the logged-in flag, account info and a
 * LoginGate into pairs for PushRegistrationSync. The other combines the stored device id, stored
 * token, push token and account info into RegisterData for DataChangeObserver. Both drop
 * consecutive duplicates, so each handler runs only when the combined value differs from the
 * previous one.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import auth.StringUtils
import app.auth4.TokenStore
import app.lorrara.model.AuthInfoBuilder
import com.google.android.material.internal.w_2
import app.errors.StateBaseViewModel as BaseViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.websocket.LoginGate

class PushViewModel(val repository: w_2, val sessionRepository: AuthManager, val deviceHolder: TokenStore) : BaseViewModel<PushEvent, PushState>() {
    /** The repository, as the device registration reads the app's context from it. */
    val contextHolder: w_2 get() = repository

    init {
        val isLoggedIn = deviceHolder.isLoggedIn
        val session = sessionRepository.session
        val accountInfo = session.accountInfo
        combine(isLoggedIn, accountInfo, LoginGate(3, null, 2))
            .distinctUntilChanged()
            .onEach(PushRegistrationSync(this)::invoke)
            .launchIn(viewModelScope)

        val dataStore = deviceHolder.dataStore
        val deviceIdFlow = StringUtils.createFlow(dataStore, "deviceId", "")
        val storedToken = deviceHolder.readStoredToken()
        val pushTokenFlow = StringUtils.createFlow(dataStore, "pushToken", "")
        val currentAccountInfo = session.accountInfo
        combine(deviceIdFlow, storedToken, pushTokenFlow, currentAccountInfo, AuthInfoBuilder(5, null, 1))
            .filterNotNull()
            .distinctUntilChanged()
            .onEach(DataChangeObserver(this)::invoke)
            .launchIn(viewModelScope)
    }

    override fun handleEvent(event: PushEvent) {
        when (event) {
            // Init needs no work because both flows already start in init.
            PushEvent.Init -> {}
        }
    }

    override fun buildState(): PushState = PushState(EmptyResultState)
}
