package app.auth4

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class BrivoRaFlagLoader(
    private val owner: SessionManager
) {
    suspend fun load(): Boolean {
        val key = booleanPreferencesKey("needInitBrivoRaFlag")
        // A missing key reads as false; BrivoRaFlagStore is what sets it to true.
        return owner.appStore.data.map { preferences -> preferences[key] ?: false }.first()
    }
}
