package app.auth4

import android.content.Context
import app.lorrara.model.ConnectionState
import app.order.model.AccountInfo
import app.order.model.LogType
import com.lorrara.android.ai.code.BrivoRaSDK
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

/**
 * Thin facade over the session for login state, tokens and logout.
 */
class AuthManager(
    @JvmField val session: SessionManager, @JvmField val context: Context
) {
    /**
     * Captured once from session.loginStage at construction.
     */
    @JvmField val loginStage: Flow<String?> = session.loginStage

    @JvmField val connectionState = MutableStateFlow<ConnectionState?>(ConnectionState.UnConnected)

    @JvmField var currentUser: ScanResult? = null

    /** The id a scan made before login is kept under; a loaded QR check clears it. */
    @JvmField var anonymousId: String? = null

    /** A link to open once the menu has loaded; the menu collector consumes it. */
    @JvmField var pendingLink: String? = null

    /** The account collector's names for the login stage and its saving. */
    val loginEntry: Flow<String?> get() = loginStage


    @JvmField var accessKey: String? = null
    @JvmField var refreshKey: String? = null

    @JvmField var timestamp: Long? = null

    /** The email login's names for [timestamp] and [refreshKey], the pending scan's values MainActivity is opened with. */
    val userId: Long? get() = timestamp
    val memberId: String? get() = refreshKey


    suspend fun fetchAccessToken(): String? {
        // first() suspends for the first token and throws if the flow completes empty.
        val latest: OAuthToken = session.tokenPrefs.first()
        return latest.accessToken
    }

    fun blockingString(): String {
        return session.blockingString()
    }

    /** The stored token (the bind-by-code request sends it). */
    suspend fun fetchOAuthToken(): OAuthToken = session.tokenPrefs.first()

    suspend fun awaitState(): OAuthToken? {
        return session.tokenPrefs.first()
    }

    suspend fun fetchAccessTokenOrEmpty(): String {
        val token: OAuthToken? = session.tokenPrefs.firstOrNull()
        // Yields "" both when the flow completes without a token and when formatAuthHeader returns
        // null.
        return (if (token != null) token.formatAuthHeader() else null) ?: ""
    }

    /**
     * Blocks the calling thread until both flows yield. A "logout" stage wins over stored account
     * info; otherwise the user counts as logged in only when account info exists and its scene is
     * not LOG_OUT.
     */
    val isLoggedIn: Boolean
        get() = runBlocking {
            if (loginStage.firstOrNull() == "logout") {
                return@runBlocking false
            }
            val accountInfo = session.accountInfoFlow.firstOrNull()
            accountInfo != null && accountInfo.loginScene !== LogType.LOG_OUT
        }

    /** The view models' name for isLoggedIn (it blocks the calling thread too). */
    fun isLoggedInBlocking(): Boolean = isLoggedIn

    /** The login stage as [loginStage] holds it now, read blocking: the gift page's first value before the flow yields. */
    fun getAccessTokenBlocking(): String? = runBlocking { loginStage.firstOrNull() }

    /** The login screens' name for currentUser: the scanned restaurant code the login came from. */
    var scanResult: ScanResult?
        get() = currentUser
        set(value) { currentUser = value }

    /** The session store under the names its other callers give it. */
    val store: SessionManager get() = session

    val accountStore: SessionManager get() = session

    val sessionStore: SessionManager get() = session

    suspend fun logout() {
        // Stored, so the stage every reader of "login_stage" (loginStage, the root host) sees turns to logout.
        saveLoginStage("logout")
        session.awaitLogout()
    }


    /** The account the session holds for the user a join answered with; fails while none is stored. */
    suspend fun fetchUserInfoById(userId: String): Result<AccountInfo> = runCatching {
        session.accountInfoFlow.firstOrNull() ?: throw IllegalStateException("no account stored for user $userId")
    }

    /** The account the session holds, or null while none is stored (LoginViewModel2's phone check). */
    suspend fun getSession(): AccountInfo? = session.accountInfoFlow.firstOrNull()

    suspend fun saveSession(accountInfo: AccountInfo?) {
        session.saveAccountInfo(accountInfo)
    }

    /** A login's token is kept for the next requests. */
    suspend fun saveToken(token: OAuthToken?) = session.saveToken(token)

    suspend fun saveAccountInfo(accountInfo: AccountInfo?) = saveSession(accountInfo)

    /** The member the login answered with joins the stored account (with the user, if one is logged in). */
    suspend fun saveAccount(account: app.order.model.ClientMemberAccount) {
        val user = session.accountInfoFlow.firstOrNull()?.user
        saveSession(AccountInfo(if (user != null) LogType.LOG_IN else LogType.LOG_ONLY_CLIENT, user, account))
    }

    suspend fun clearSession(token: OAuthToken) {
        // The token is saved before the API key is cleared and before afterTokenSaved waits on it.
        session.saveToken(token)
        BrivoRaSDK.clearApiKey(context)
        // blocks until the session has handled the saved token
        session.afterTokenSaved()
    }


    suspend fun saveLoginStage(stage: String) {
        // Persisted under the "login_stage" key.
        session.rawStore.saveStringValue("login_stage", stage)
    }

    suspend fun setLoginEntry(stage: String) = saveLoginStage(stage)
}
