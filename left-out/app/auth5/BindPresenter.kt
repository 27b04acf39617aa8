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

// Not built either (lead's decision, third run): handleEvent's branches for unbindUser and bindUser and the refresh branch's loads other than the notification and customer-service ones. They call loadViaClientIfPendingSync, clearEntityClaims, observeDataTransMute, loadReviewAccount and handleLoginEvent, whose jobs (ObserveDataJob, RefreshStateJob, ClearCacheJob, ClearSessionJob, ResetJob) read an app-config query and device, user and navigation flows that exist nowhere, and nothing dispatches BindPresenter's events (PresenterActionFunction, BindEventSuspendLambda and ActionDispatchFunction are constructed by nothing). The loginRequired and bindUnauthorized branches and the notification load are back in the tree (LoadTaskJob, LoadUserJob, NotificationListJob). Line numbers are those of the built file before the move.
// @@ -70,10 @@ in BindPresenter.handleEvent
                // Blocks the calling thread until the dialog value is read, so the client-load
                // decision is made before the other loads start.
                val alertDialog = runBlocking { readAlertDialog() }
                if (alertDialog.shouldLogClient()) {
                    viewModelScope.launch { loadViaClientIfPendingSync() }
                }
                // These loads run as separate coroutines, so their results may arrive in any
                // order.
                viewModelScope.launch { clearEntityClaims(isInclude = false) }
// @@ -86,1 @@ in BindPresenter.handleEvent
                viewModelScope.launch { observeDataTransMute() }
// @@ -88,8 @@ in BindPresenter.handleEvent

            BindEventKind.unbindUser -> {
                viewModelScope.launch { loadReviewAccount() }
            }

            BindEventKind.bindUser -> {
                viewModelScope.launch { handleLoginEvent() }
            }
