/*
 * Handles a known device id by tagging Sentry's user with it when Sentry and LogUtil.enabled are
 * both on. Then, only for a logged-in session, it launches a session update in the view model's
 * scope without waiting for it.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.net.coroutines.LogUtil
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.launch

class DeviceIdCollector(private val viewModel: PushViewModel) {
    suspend operator fun invoke(deviceId: String) {
        if (Sentry.isEnabled() && LogUtil.enabled) {
            Sentry.setUser(User().apply { id = deviceId })
        }
        val isLoggedIn = viewModel.sessionRepository.isLoggedInBlocking()
        if (isLoggedIn) {
            val scope = viewModel.viewModelScope
            scope.launch {
                SessionUpdateCollector(viewModel).invoke(this)
            }
        }
    }
}
