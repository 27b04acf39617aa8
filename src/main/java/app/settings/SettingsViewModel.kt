package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import app.auth4.LoadedResultState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import records.Preference
import settings.SettingsState

/**
 * The settings page's view model (SwitchingProvider id 81). Its page (ScreenContent 3) shows the preference
 * switch, kept in the page's saved state, and the messages sent to [events].
 */
class SettingsViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val state = MutableStateFlow(SettingsState(null))
    val events = MutableSharedFlow<Any?>()

    init {
        load()
    }

    fun load() {
        state.value = SettingsState(LoadedResultState(Preference(true, savedStateHandle.get<Boolean>("checked") ?: false)))
    }

    fun setChecked(checked: Boolean) {
        savedStateHandle["checked"] = checked
        load()
    }
}
