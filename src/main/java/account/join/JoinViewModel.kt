/*
 * Drives the invitation join and sign-up flow after verification. A ShowErrorMessage event becomes
 * a ToastEffect. VerificationSuccess copies tokenState into the repository's login token, then, by
 * the entry point read from saved state, either joins the meal plan or registers by phone or by
 * email. Each branch turns the server response into a user-info Result: on success it updates the
 * state to a FillInfoState flagged by whether the profile's basic info is incomplete, and on
 * failure it sends ShowErrorMessage, which comes back as a toast. tokenState must be set before
 * VerificationSuccess arrives.
 */
package account.join

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.auth4.LoadedResultState
import app.auth4.SessionRepository
import app.cart.detail.requireStateValue
import app.errors.BaseViewModel
import app.errors.Event
import app.invitation.InvitationRepository
import app.mealplan.MealPlanRepository
import kotlinx.coroutines.launch

class JoinViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: InvitationRepository,
    private val sessionRepository: SessionRepository,
    val mealPlanRepository: MealPlanRepository,
    val accountRepository: AccountRepository,
) : BaseViewModel<CalendarEvent, ProcessJoinResult, Event>() {

    /**
     * Read from the saved state key "from"; it picks which server call VerificationSuccess makes.
     */
    private val entryPoint: EntryPoint = requireStateValue(savedStateHandle, "from")
    /**
     * The !! throws at construction if the repository has no view data, so this view model must be
     * created only after the invitation has been loaded.
     */
    var invitation = repository.getViewData()!!

    /**
     * Holds the verified token and is null until the screen sets it; VerificationSuccess
     * dereferences it with !!.
     */
    val tokenState: MutableState<String?> = mutableStateOf(null)

    /** The step files' names for the invitation repository and the session facade. */
    val invitationRepository get() = repository
    val authManager get() = sessionRepository

    /** Run once the password has been set; nothing by default. */
    var pendingAction: (suspend () -> Unit)? = null

    /**
     * The initial state sets the flag to true, the same value used when the profile cannot be
     * read.
     */
    override fun buildState(): ProcessJoinResult {
        return FillInfoState(LoadedResultState(true))
    }

    /**
     * A null error message gives a toast with empty text.
     */
    override fun handleEvent(e: CalendarEvent) {
        when (e) {
            is ShowErrorMessage -> setEffect { ToastEffect(e.message ?: "") }
            VerificationSuccess -> {
                // Written before any coroutine starts, so the phone and email branches read this
                // token as their activateToken.
                repository.loginToken.value = tokenState.value!!
                when (entryPoint) {
                    // Joins with the invitation token and share code; a null invitation token
                    // throws inside the coroutine.
                    EntryPoint.JoinMealPlan -> viewModelScope.launch {
                        val response =
                            mealPlanRepository.joinMealPlan(
                                invitationToken = invitation.token!!,
                                shareCode = invitation.shareCode
                            )
                        // Maps both response kinds to one Result, so a single onSuccess and
                        // onFailure chain handles them: success fetches the user by id, and
                        // failure carries the request error.
                        val userInfo = when (response) {
                            is RequestSuccess -> sessionRepository.fetchUserInfoById(
                                response.value.userId()
                            )
                            is RequestFailure -> Result.failure(response.error)
                        }
                        userInfo.onSuccess {
                            update {
                                val result = accountRepository.getUserProfileDetails()
                                // A missing basicInfo counts as incomplete, giving
                                // LoadedResultState(true). A profile fetch failure also gives
                                // true, after a toast is queued.
                                result.fold(
                                    onSuccess = { profileDetails ->
                                        FillInfoState(
                                            LoadedResultState(
                                                profileDetails.basicInfo?.isUserInfoIncompleted()
                                                    ?: true
                                            )
                                        )
                                    },
                                    onFailure = {
                                        sendEvent(ShowErrorMessage(it.message))
                                        FillInfoState(LoadedResultState(true))
                                    }
                                )
                            }
                        }.onFailure {
                            // A join or user info failure only shows the message; the state is not
                            // updated.
                            sendEvent(ShowErrorMessage(it.message))
                        }
                    }
                    // Same flow as the join branch, but it registers by phone with the login token
                    // set above.
                    EntryPoint.RegisterByMobile -> viewModelScope.launch {
                        val response = mealPlanRepository.registerWithPhone(
                            activateToken = repository.loginToken.value,
                            invitationToken = invitation.token!!,
                            shareCode = invitation.shareCode,
                        )
                        val userInfo = when (response) {
                            is RequestSuccess -> sessionRepository.fetchUserInfoById(
                                response.value.userId()
                            )
                            is RequestFailure -> Result.failure(response.error)
                        }
                        userInfo.onSuccess {
                            update {
                                val result = accountRepository.getUserProfileDetails()
                                result.fold(
                                    onSuccess = { profileDetails ->
                                        FillInfoState(
                                            LoadedResultState(
                                                profileDetails.basicInfo?.isUserInfoIncompleted()
                                                    ?: true
                                            )
                                        )
                                    },
                                    onFailure = {
                                        sendEvent(ShowErrorMessage(it.message))
                                        FillInfoState(LoadedResultState(true))
                                    }
                                )
                            }
                        }.onFailure {
                            sendEvent(ShowErrorMessage(it.message))
                        }
                    }
                    // Mirrors the phone branch; only the repository call differs, so a change to
                    // one of the three branches usually belongs in all three.
                    EntryPoint.RegisterByEmail -> viewModelScope.launch {
                        val response = mealPlanRepository.registerWithEmail(
                            activateToken = repository.loginToken.value,
                            invitationToken = invitation.token!!,
                            shareCode = invitation.shareCode,
                        )
                        val userInfo = when (response) {
                            is RequestSuccess -> sessionRepository.fetchUserInfoById(
                                response.value.userId()
                            )
                            is RequestFailure -> Result.failure(response.error)
                        }
                        userInfo.onSuccess {
                            update {
                                val result = accountRepository.getUserProfileDetails()
                                result.fold(
                                    onSuccess = { profileDetails ->
                                        FillInfoState(
                                            LoadedResultState(
                                                profileDetails.basicInfo?.isUserInfoIncompleted()
                                                    ?: true
                                            )
                                        )
                                    },
                                    onFailure = {
                                        sendEvent(ShowErrorMessage(it.message))
                                        FillInfoState(LoadedResultState(true))
                                    }
                                )
                            }
                        }.onFailure {
                            sendEvent(ShowErrorMessage(it.message))
                        }
                    }
                }
            }
        }
    }

}
