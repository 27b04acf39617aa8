package app.login.tips

import app.auth4.EmptyResultState
import app.auth4.ResultCollector
import app.auth4.UiState
import app.repo.StateMapper
import app.store.StoreRequest
import com.google.android.material.internal.w_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.zip

/** Puts the settings load's states on the page (kind 1); the empty state before the answer keeps the page as it is. */
class SettingsLoadedHandler(private val viewModel: RemindSettingsViewModel, private val kind: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value != EmptyResultState) viewModel.reduce { NotificationSettingsState(value) }
    }
}

/**
 * The settings page's load over the push repository [store]: the user's own settings (StoreRequest 9) and the client's
 * (8), the page's two groups; a failed answer of either is the page's error.
 */
internal suspend fun RemindSettingsViewModel.loadSettings(store: w_2) =
    w_2.I(store, store.b, StoreRequest(store, true, 9)).zip(w_2.I(store, store.b, StoreRequest(store, true, 8))) { user, client ->
        ResultCollector(SettingsLoadedHandler(this, 1), StateMapper(true, 15, user.data), 1).emit(if (user.data == null) user else client)
    }.collect {}
