package app.auth4

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.net.headers.HeaderCodec
import app.order.model.AccountInfo
import app.order.model.LogType as EventLoginScene
import app.settings.GsonUtils
import app.settings.SafeLazy
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class SessionManager(val context: Context) {
    val rawStore = context.sessionData
    val accountInfoStore = context.identityTokenData
    val appStore = context.needInitBrivoRaFlag
    var loginStage: Flow<String> = rawStore.createPreferenceWriter("login_stage", "logout")

    // Offset in milliseconds between the server clock and the local clock
    var timeOffset: Long = runBlocking {
        // Read once, blocking the constructing thread; later TimeOffsetSaver writes don't refresh
        // this field. A missing key means no offset.
        rawStore.data.map { preferences -> preferences[longPreferencesKey("diffTime")] ?: 0L }.first()
    }
    @get:JvmName("tokenPrefs")
    val tokenPrefs = RequestCall(
        rawStore.data,
        stringPreferencesKey("access_token"),
        stringPreferencesKey("token_type"),
        stringPreferencesKey("refresh_token"),
        1
    )
    val privacyVersionFlow = rawStore.createPreferenceWriter("privacyVersion", "")
    val accountInfoFlow: Flow<AccountInfo?> = (
        rawStore.data.map { preferences -> preferences[stringPreferencesKey("accountInfo")] ?: "" }
    ).map { json ->
        // Stored HeaderCodec-encoded by AccountInfoSaver; nothing stored, or a record that no
        // longer decodes, reads as null.
        runCatching { GsonUtils.gson.fromJson(HeaderCodec.decode(json), AccountInfo::class.java) }.getOrNull()
    }


    /** The other callers' names for accountInfoFlow. */
    val accountFlow: Flow<AccountInfo?> get() = accountInfoFlow

    val accountInfo: Flow<AccountInfo?> get() = accountInfoFlow

    val session: Flow<AccountInfo?> get() = accountInfoFlow

    val flow: Flow<AccountInfo?> get() = accountInfoFlow

    companion object {
        val lazyHolder = SafeLazy(LoginRepositoryFactory)

        /** The one SessionManager of the process. */
        @JvmStatic
        fun getInstance(context: Context): SessionManager = lazyHolder.get(context)
    }

    /**
     * Local clock corrected by the stored offset: local 1,000,000 plus offset 500 gives 1,000,500.
     */
    fun serverTime(): Long = System.currentTimeMillis() + timeOffset

    /** The order list's name for serverTime. */
    fun currentTime(): Long = serverTime()

    /** The stored session value of [key] ("" when none is stored), read blocking. */
    fun query(key: String): String = runBlocking { rawStore.createPreferenceWriter(key, "").first() }

    /** Stores [stage] as the login stage, blocking, as AuthManager.saveLoginStage does. */
    fun update(stage: String) = runBlocking { rawStore.saveStringValue("login_stage", stage) }

    fun getTokenPrefs(): RequestCall = tokenPrefs

    /** The stored token (AuthInterceptor's refresh reads it). */
    suspend fun getToken(): OAuthToken = tokenPrefs.first()

    /** The Authorization header value of the stored token, read on the calling thread. */
    fun blockingString(): String = runBlocking { tokenPrefs.firstOrNull()?.formatAuthHeader() ?: "" }

    /** The Authorization header value of the stored token ("" when none is stored): the signed-in GraphQL client's. */
    suspend fun loadOAuthToken(): String = tokenPrefs.firstOrNull()?.formatAuthHeader() ?: ""

    /** The same header as the token refresh left it (TokenRefreshInterceptor retries with it). */
    suspend fun loadAccessToken(): String = loadOAuthToken()

    /** Returns once the saved token can be read back from the store. */
    suspend fun afterTokenSaved() {
        tokenPrefs.first()
    }

    fun hasPermission(permission: String): Boolean =
        runBlocking {
            PermissionLoader(this@SessionManager, permission).load()
        }

    /**
     * The three token keys are removed in one edit, so none is left half-cleared.
     */
    suspend fun awaitLogout() {
        rawStore.edit { preferences ->
            preferences.remove(stringPreferencesKey("access_token"))
            preferences.remove(stringPreferencesKey("token_type"))
            preferences.remove(stringPreferencesKey("refresh_token"))
        }
        // Checked after the token edit, so tokens are cleared even when no account info is stored.
        val currentInfo = accountInfoFlow.firstOrNull()
        if (currentInfo != null) {
            val loginScene = EventLoginScene.LOG_OUT
            // Replaces the whole record; the two remaining fields become null.
            val accountInfo = AccountInfo(loginScene, null, null)
            this.saveAccountInfo(accountInfo)
        }
    }

    suspend fun reportUserLogout() {
        val currentInfo = accountInfoFlow.firstOrNull() as AccountInfo?
        if (currentInfo != null) {
            val loginScene = EventLoginScene.LOG_ONLY_USER
            // Keeps the second field and drops the third.
            val newAccountInfo = currentInfo.copy(loginScene, currentInfo.component2(), null)
            this.saveAccountInfo(newAccountInfo)
        }
    }

    suspend fun reportClientLogout() {
        val currentInfo = accountInfoFlow.firstOrNull() as AccountInfo?
        if (currentInfo != null) {
            val loginScene = EventLoginScene.LOG_ONLY_CLIENT
            // Keeps the third field and drops the second.
            val newAccountInfo = currentInfo.copy(loginScene, null, currentInfo.component3())
            this.saveAccountInfo(newAccountInfo)
        }
    }

    suspend fun saveToken(token: OAuthToken?) {
        // A null token leaves the stored token unchanged rather than clearing it.
        if (token != null) {
            val oAuthUpdate = CartEvent(
                stringPreferencesKey("access_token"),
                token,
                stringPreferencesKey("token_type"),
                stringPreferencesKey("refresh_token")
            )
            rawStore.edit(oAuthUpdate)
        }
    }

    suspend fun saveAccountInfo(accountInfo: AccountInfo?) {
        val key = stringPreferencesKey("accountInfo")
        rawStore.edit(CashierBaseScreen(key, accountInfo))
    }

    fun requestPermission(permission: String) {
        // Blocks the caller until the flag is stored as true.
        runBlocking {
            PermissionSyncer(this@SessionManager, permission).sync()
        }
    }
}
