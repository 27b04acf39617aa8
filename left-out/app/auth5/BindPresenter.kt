// Not built: BindPresenter.refreshSession, which nothing in this version calls (only its own continuation, app/auth5/PresenterDelegateContinuation.java, which nothing builds); it names app.config.LoginResult, app.user.UserType and AuthRepository.refreshAccessToken, which exist nowhere.
// @@ -11 +10,0 @@ import app.checkout.ui.NotificationRepository
import app.config.LoginResult
// @@ -21 +19,0 @@ import app.repo.GraphqlRequests
import app.user.UserType
// @@ -105,16 +102,0 @@ class BindPresenter(

    /**
     * Refreshes the stored OAuth token, if the server issues a new one,
     * and returns the current access token as a Lorrara-user login.
     */
    suspend fun refreshSession(): LoginResult {
        val refreshToken = sessionRepository.awaitState().refreshToken
        // A null refresh response leaves the stored session untouched. The access token read
        // afterwards is returned either way, so it may still be the old one.
        authApi.refreshAccessToken(refreshToken)?.let {
            sessionRepository.clearSession(it)
        }
        val token = sessionRepository.fetchAccessToken()
        // The login is always reported as a Lorrara user, whatever the session holds.
        return LoginResult(token, UserType.LORRARA_USER.type)
    }
