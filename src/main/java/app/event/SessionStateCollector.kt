/*
 * Turns each state emitted by a request flow into changes on whichever view model the collector
 * was built for. emit checks the model's runtime class and runs that class's branch, and the
 * face-setting model is routed to processState. Each branch treats UiError, EmptyResultState and
 * LoadedResultState separately. The expand flag steers the loaded case, so its meaning depends on
 * the caller; ConfigToggleJob, for one, passes its enabled flag. A model of any other class is
 * ignored.
 */
package app.event

import app.login3.copy
import androidx.lifecycle.viewModelScope
import app.auth3.HomeViewModel
import app.auth3.LoadForgetPasswordTokenContinuation
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.auth4.unwrapValue
import app.errors.BaseViewModel
import app.invitation.LoginType
import app.launch.PushSessionViewModel
import app.login.clearSessions
import app.login.LoginViewModel2
import app.login3.LoginViewModel as LoginViewModel3
import app.login4.SessionViewModel
import app.order.model.AccountInfo
import app.order.model.ClientMemberAccount as ClientMember
import app.order.model.JoinViewState as InvitationViewType
import app.ui6.PushConfigHelper.applyPushSettings as updateSystemPush
import app.user.isUserFrozen
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * expand is fixed for the collector's lifetime, so every emission from one flow is read against
 * the same value.
 */
class SessionStateCollector(
    private val viewModel: BaseViewModel<*, *, *>,
    private val expand: Boolean
) : FlowCollector<Any?> {
    /** The login and store-setting callers' form, naming their step; the view model's type picks the branch. */
    constructor(viewModel: BaseViewModel<*, *, *>, expand: Boolean, step: Int) : this(viewModel, expand)

    /**
     * The first matching branch wins. The bare LoginViewModel here is this package's face-setting
     * model; the other login models are reached through their package name or import alias.
     */
    override suspend fun emit(value: Any?) {
        // Only the face-setting branch casts value to UiState up front. The other branches match
        // on its type, so a value of any other type leaves their model untouched.
        when (viewModel) {
            is LoginViewModel -> processState(value as UiState)
            // The login's answer (TrackLoginEventJob, step 1): its token is checked and kept as the session's, as a
            // ticket login's is (UiStateHandler 8); a refusal is shown.
            is app.auth.LoginViewModel -> when (value) {
                is LoadedResultState -> viewModel.loginWithToken(value.data as OAuthToken, expand)
                is UiError -> viewModel.setEffect { app.auth.LoginToastEffect(value.messageOrEmpty()) }
                else -> {}
            }
            is LoginViewModel2 -> {
                when (value) {
                    is UiError -> {
                        // The same error goes into two fields, through two separate reductions in
                        // this order.
                        viewModel.reduce { copy(showSubmitWarning = value) }
                        viewModel.reduce { copy(showPrivacyDialog = value) }
                    }

                    EmptyResultState -> {
                        viewModel.reduce { copy(selectedPositionOption = null) }
                    }

                    is LoadedResultState -> {
                        val accountInfo = value.unwrapValue() as AccountInfo

                        // unwrapValue must yield an AccountInfo here, and the session is saved
                        // before either follow-up runs.
                        viewModel.sessionRepository.saveSession(accountInfo)
                        // With expand set, clearSessions runs in a new coroutine on the model's
                        // scope, given the member's password-complexity list, or an empty list
                        // when clientMember or that list is null. Otherwise login() is called
                        // directly.
                        if (expand)
                            viewModel.viewModelScope.launch {
                                clearSessions(
                                    viewModel,
                                    accountInfo.clientMember?.passwordComplexityDisplay ?: emptyList<String>()
                                )
                            }
                        else viewModel.login()
                    }
                }
            }

            is SessionViewModel -> {
                when (value) {
                    is UiError -> {
                        // An error first hides the store selector, then records the error.
                        viewModel.reduce { copy(showStoreSelector = false) }
                        viewModel.reduce { copy(languageError = value) }
                    }

                    EmptyResultState -> {
                        viewModel.reduce { copy(selectedArea = null) }
                    }

                    is LoadedResultState -> {
                        // brandList is cleared on every success, before the expand check.
                        viewModel.reduce { copy(brandList = null) }
                        val accountInfo = value.unwrapValue() as AccountInfo
                        // With expand set, the account is saved and the model is marked logged in.
                        // Without it, nothing is saved.
                        if (expand) {
                            viewModel.sessionRepository.saveSession(accountInfo)
                            viewModel.reduce { copy(isLoggedIn = true) }
                        } else {
                            // Precondition: the account must carry a client member here, or the !!
                            // throws.
                            val clientMember = accountInfo.clientMember!!
                            // Example: allowUserLogin true with bindUserId null leaves both
                            // pendingSession and preferredStore unchanged.
                            if (clientMember.allowUserLogin && clientMember.bindUserId != null) {
                                viewModel.pendingSession.value = clientMember.clientName
                                viewModel.reduce { copy(preferredStore = accountInfo) }
                            }
                        }
                    }
                }
            }

            is HomeViewModel -> {
                when (value) {
                    is UiError -> {
                        viewModel.reduce { copy(recommendProducts = value) }
                    }

                    // An empty state changes nothing for this model.
                    EmptyResultState -> {
                    }

                    is LoadedResultState -> {
                        // With no register info or no clientID, the search compares against an
                        // empty string instead.
                        val defaultId = viewModel.registerInfo.value?.clientID ?: ""
                        val selectedUser =
                            (value.unwrapValue() as Iterable<ClientMember>).find {
                                it.clientId == defaultId
                            }
                        // When nothing matches and expand is set, both isExpanded and isLoading
                        // are turned off. Without expand, a LoadForgetPasswordTokenContinuation
                        // with a null argument runs in a new coroutine.
                        if (selectedUser == null) {
                            if (expand) {
                                viewModel.reduce { copy(isExpanded = false) }
                                viewModel.reduce {
                                    copy(
                                        isLoading = false
                                    )
                                }
                            } else {
                                viewModel.viewModelScope.launch {
                                    LoadForgetPasswordTokenContinuation(viewModel, null)
                                        .run()
                                }
                            }
                        } else {
                            // On a match, the invitation is marked as a RegisterU login and the
                            // member is published as its register info.
                            val invitation = viewModel.invitation
                            invitation.loginType = LoginType.RegisterU
                            invitation.registerInfoState.value = selectedUser
                            // a pending registration is shown as already joined
                            val bizData =
                                if (invitation.getViewData()?.bizData is InvitationV4BizData.RegisterJoinData) {
                                    // The second getViewData call needs an explicit cast, because
                                    // a function result is not smart-cast. The five join fields
                                    // are then copied across unchanged.
                                    val joinData =
                                        invitation.getViewData()?.bizData as InvitationV4BizData.RegisterJoinData
                                    InvitationV4BizData.AlreadyJoinData(
                                        joinData.invitationID,
                                        joinData.clientID,
                                        joinData.clientName,
                                        joinData.mealPlanList,
                                        joinData.registerType
                                    )
                                } else {
                                    // Any other bizData is kept as it is, or null when there is no
                                    // view data.
                                    invitation.getViewData()?.bizData
                                }
                            // The view data is replaced by a copy carrying the join-success view
                            // type. If getViewData returns null, the safe call stores null.
                            invitation.viewDataState.value = invitation.getViewData()?.copy(
                                viewType = InvitationViewType.JoinSuccessView.ordinal,
                                bizData = bizData
                            )
                            invitation.getViewData()
                            viewModel.reduce {
                                copy(
                                    illustrationTitle = 2
                                )
                            }
                        }
                    }
                }
            }

            is PushSessionViewModel -> {
                when (value) {
                    is UiError -> {
                        viewModel.reduce {
                            copy(pageError = value)
                        }
                    }

                    EmptyResultState -> {
                        viewModel.reduce {
                            copy(isEdit = false)
                        }
                    }

                    is LoadedResultState -> {
                        // Success stores the flag in pushEnabled first. It then asks the push
                        // helper to apply the same flag with the settings context, handing it a
                        // lambda that calls onPushStateUpdated.
                        viewModel.reduce { copy(pushEnabled = expand) }
                        updateSystemPush(viewModel.pushSettings.context, expand) {
                            viewModel.onPushStateUpdated()
                        }
                    }
                }
            }

            is app.login.LoginViewModel -> {
                // userState is read once here and written only on success.
                val userFlow = viewModel.userState
                when (value) {
                    is UiError -> {
                        // An error is stored in addressEntry, and loginJob is then cleared in a
                        // second reduction.
                        viewModel.reduce {
                            copy(
                                addressEntry = value
                            )
                        }
                        viewModel.reduce { copy(loginJob = null) }
                    }

                    EmptyResultState -> {
                        // An empty state marks the model as loading.
                        viewModel.reduce { copy(isLoading = true) }
                    }

                    is LoadedResultState -> {
                        // Precondition: the token is non-null. It is published to userState first,
                        // and the !! reads it back so loginWithToken receives it with expand.
                        userFlow.value = value.unwrapValue() as OAuthToken?
                        viewModel.loginWithToken(userFlow.value!!, expand)
                    }
                }
            }

            is LoginViewModel3 -> {
                // apply lets this branch call reduce and sessionRepository on the model directly.
                viewModel.apply {
                    when (value) {
                        is UiError -> {
                            // An error ends loading before the message is shown on the login
                            // button.
                            reduce {
                                copy(
                                    isLoading = false
                                )
                            }
                            reduce {
                                copy(loginButtonMsg = value)
                            }
                        }

                        EmptyResultState -> {
                            reduce {
                                copy(
                                    isLoading = true
                                )
                            }
                        }

                        is LoadedResultState -> {
                            // There are three outcomes. With expand, the account is saved with
                            // stage login. Otherwise, a frozen user state puts the account into
                            // success. Otherwise, stage log_user is saved. Both non-frozen paths
                            // end with loginFinished true and loading off.
                            val accountInfo = value.unwrapValue() as AccountInfo
                            if (expand) {
                                sessionRepository.saveSession(accountInfo)
                                sessionRepository.saveLoginStage("login")
                                reduce {
                                    copy(
                                        isLoading = false
                                    )
                                }
                                reduce {
                                    copy(loginFinished = true)
                                }
                            } else if (isUserFrozen(accountInfo.user?.state))
                                // The frozen path saves nothing and leaves isLoading as it was.
                                reduce {
                                    copy(
                                        success = accountInfo
                                    )
                                }
                            else {
                                sessionRepository.saveLoginStage("log_user")
                                reduce {
                                    copy(loginFinished = true)
                                }
                                reduce {
                                    copy(
                                        isLoading = false
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Handles results for the face-setting model, and value must already be a UiState. It is
     * reached only from that model's branch in emit.
     */
    suspend fun processState(value: UiState) {
        // This bare cast smart-casts viewModel for the rest of the function, so the copy calls
        // below resolve against the face-setting state.
        viewModel as LoginViewModel
        // customerType mirrors every incoming state, the empty one included, before the
        // branch-specific change.
        viewModel.reduce { copy(customerType = value) }
        when (value) {
            is UiError -> {
                viewModel.reduce {
                    copy(
                        billingAddress = value
                    )
                }
            }

            EmptyResultState -> {
            }

            is LoadedResultState -> {
                // Success sets isOpen to expand; coming from ConfigToggleJob, that is the
                // requested enabled flag.
                viewModel.reduce { copy(isOpen = expand) }
            }
        }
    }
}
