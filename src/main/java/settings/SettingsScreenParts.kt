package settings

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

/** The settings page's view model under the name its page (ScreenContent 3) casts it to. */
typealias SettingsViewModel = app.settings.SettingsViewModel

/** The settings page's state: the preference as it loads, and the saving and page loads (each a load state or null). */
data class SettingsState(val preference: Any?, val saving: Any? = null, val loading: Any? = null)

/** The settings preference switch (kind 0) and its row (kind 1): both store the value they are handed. */
class PreferenceAction(val viewModel: SettingsViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        viewModel.setChecked(checked as Boolean)
        return Unit
    }
}

/** The settings page's events: each is a message (a text or a string id) shown in the snackbar. */
class EventCollector(
    val snackbar: SnackbarHostState, val extra: Any?, val resources: Resources, val navigator: NavHostController,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Int -> snackbar.showSnackbar(resources.getString(value))
            null -> {}
            else -> snackbar.showSnackbar(value.toString())
        }
    }
}
