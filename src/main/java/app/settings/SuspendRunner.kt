package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.devSettings: DataStore<Preferences> by preferencesDataStore("dev_settings")

private val SCREENSHOT_DISABLED = booleanPreferencesKey("screenshotDisabled")

/** The developer settings' store (one for the app): whether screenshots and screen recording are blocked. */
class SuspendRunner(private val context: Context) {
    companion object {
        private val holder = SafeLazy<SuspendRunner, Context> { SuspendRunner(it.applicationContext) }

        @JvmStatic
        fun getInstance(context: Context): SuspendRunner = holder.get(context)
    }

    /** Blocked until the switch is turned off. */
    fun observeScreenshotDisabled(): Flow<Boolean> = context.devSettings.data.map { it[SCREENSHOT_DISABLED] ?: true }

    suspend fun setScreenshotDisabled(disabled: Boolean) {
        context.devSettings.edit { it[SCREENSHOT_DISABLED] = disabled }
    }

    suspend fun runAndReset() {
        // Only clears the in-progress flag; this body never suspends.
        AddressRemarkConfig.inProgress = false
    }
}

/** Whether a settings write is in progress (SuspendRunner clears it). */
object AddressRemarkConfig {
    @JvmField
    var inProgress = false
}
