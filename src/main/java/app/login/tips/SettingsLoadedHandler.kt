package app.login.tips

import app.auth4.EmptyResultState
import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

/** Puts the settings load's states on the page (kind 1); the empty state before the answer keeps the page as it is. */
class SettingsLoadedHandler(private val viewModel: RemindSettingsViewModel, private val kind: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value != EmptyResultState) viewModel.reduce { NotificationSettingsState(value) }
    }
}
