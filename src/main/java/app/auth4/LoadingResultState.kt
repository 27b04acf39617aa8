package app.auth4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow

/** The app square's name for a running request ([UiState.Loading]). */
typealias LoadingResultState = UiState.Loading

/** The app square's and meal page's name for [valueOrNull]. */
fun UiState.getOrNull(): Any? = valueOrNull()

/** The app square's name for a failed request ([UiError]). */
typealias ErrorResultState = UiError

/** The int stored under [key] as a flow, -1 while none is (the app square reads the accepted disclaimer version so). */
fun DataStore<Preferences>.intFlow(key: String): Flow<Int> = PreferenceValueFlow(data, intPreferencesKey(key), -1)
