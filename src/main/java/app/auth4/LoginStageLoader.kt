package app.auth4

import app.datastore.PreferencesUtils
import kotlinx.coroutines.flow.first

internal class LoginStageLoader(
    private val owner: SessionManager
) {
    /**
     * Takes only the first emitted value, so later stage changes are not seen.
     */
    suspend fun load(): String =
        PreferencesUtils.createPreferenceWriter(owner.rawStore, "login_stage", "logout").first()
}
