/*
 * Backs the user-bind screen with Compose state holders and event handling built on BaseViewModel.
 * Events from handleEvent either hide the sheet through SyncJob, set isLoading in the reduced
 * state, or run FetchProfileJob for a security-strategy check. Both jobs run in viewModelScope and
 * receive this view model.
 */
package app.login4

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.MapStateSource
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.checkout.ui.NotificationRepository
import survey.SurveyRepository
import app.auth.repository.AuthRepository
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetValue

class SessionViewModel(
    val notificationRepository: NotificationRepository,
    private val surveyRepository: SurveyRepository,
    val sessionRepository: AuthManager,
    val tokenStore: AuthRepository
) : BaseViewModel<EventListener, LoginUserBindedState, Event>() {

    private val sheetState = mutableStateOf(SheetValue.Hidden)

    /**
     * Runs between the sheetState and pendingSession initializers, so properties declared below
     * are not yet assigned at this point.
     */
    init {
        setSheetVisible(false)
    }

    val pendingSession = mutableStateOf<String?>(null)

    /** The account requests' name in the bind jobs (FetchProfileJob, LoadUserJob). */
    val repository get() = surveyRepository
    val isLoading = mutableStateOf(false)

    /** The bind page's names: its effects, the sheet's initial value, and loading the signed-in member. */
    val effects get() = eventFlow
    val sheetValue = mutableStateOf(ModalBottomSheetValue.Hidden)

    fun loadClientMember() = setSheetVisible(false)

    override fun buildState(): LoginUserBindedState =
        LoginUserBindedState(null, EmptyResultState, false)
    override fun handleEvent(event: EventListener) {
        when (event) {
            SessionRefreshEvent -> setSheetVisible(false)
            // Sets isLoading in the reduced state, which is separate from the isLoading state
            // holder above.
            LoginAction -> reduce { copy(isLoading = true) }
            is CheckSecurityStrategyEvent -> viewModelScope.launch {
                FetchProfileJob(this@SessionViewModel, event.clientMember)()
            }
        }
    }

    /**
     * Each call launches an independent coroutine; earlier ones are neither cancelled nor awaited.
     */
    fun setSheetVisible(visible: Boolean) {
        viewModelScope.launch {
            SyncJob(this@SessionViewModel, visible)()
        }
    }
}
