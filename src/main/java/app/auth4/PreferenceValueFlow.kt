package app.auth4

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The value of one preference as the store changes, or defaultValue while it is unset. */
class PreferenceValueFlow<T>(data: Flow<Preferences>, key: Preferences.Key<T>, defaultValue: T) :
    Flow<T> by data.map({ it[key] ?: defaultValue })
