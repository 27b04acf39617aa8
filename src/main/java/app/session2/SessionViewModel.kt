package app.session2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import kotlinx.coroutines.launch

class SessionViewModel(val sessionRepository: AuthManager) : ViewModel() {
    fun refreshSession() {
        // The refresh runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch { SessionRefreshJob(this@SessionViewModel) }
    }
}
