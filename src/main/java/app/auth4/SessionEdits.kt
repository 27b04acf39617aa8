package app.auth4

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.net.headers.HeaderCodec
import app.order.model.AccountInfo
import app.settings.GsonUtils
import com.lorrara.android.data.model.OAuthToken

/** The edit SessionManager.saveToken makes: the three token strings, each under its key. */
fun CartEvent(
    accessKey: Preferences.Key<String>,
    token: OAuthToken,
    tokenTypeKey: Preferences.Key<String>,
    refreshKey: Preferences.Key<String>
): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[accessKey] = token.accessToken
    preferences[tokenTypeKey] = token.tokenType
    preferences[refreshKey] = token.refreshToken
}

/** The edit SessionManager.saveAccountInfo makes: the record as HeaderCodec-encoded JSON. */
fun CashierBaseScreen(key: Preferences.Key<String>, accountInfo: AccountInfo?): suspend (MutablePreferences) -> Unit =
    { preferences -> preferences[key] = HeaderCodec.encode(GsonUtils.gson.toJson(accountInfo)) }

/** Builds the process's SessionManager on the application context. */
object LoginRepositoryFactory : (Context) -> SessionManager {
    override fun invoke(context: Context): SessionManager = SessionManager(context.applicationContext)
}
