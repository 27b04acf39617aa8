/*
 * Reads the login_stage value from the session store once, with "logout" passed as the default.
 */
package app.auth4

import kotlinx.coroutines.flow.first

internal class LoginStageLoader(
    private val owner: SessionManager
) {
    suspend fun load(): String =
        owner.rawStore.createPreferenceWriter("login_stage", "logout").first()
}
