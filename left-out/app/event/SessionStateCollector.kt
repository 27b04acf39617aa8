// Not built: a branch of this merged collector that nothing in the app reaches (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/event/SessionStateCollector.kt: its imports and the branch
// for an app.auth3.HomeViewModel of another version (invitation join states), a class that exists nowhere, so no
// collector is ever built for it.
import androidx.lifecycle.viewModelScope
import app.auth3.HomeViewModel
import app.auth3.LoadForgetPasswordTokenContinuation
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.errors.BaseViewModel
import app.invitation.LoginType
import app.launch.PushSessionViewModel
import app.login.ClearSessionCoroutine
import app.login.LoginViewModel2
import app.login3.LoginViewModel as LoginViewModel3
import app.login4.SessionViewModel
import app.order.model.AccountInfo
import app.order.model.ClientMember
import app.order.model.InvitationViewType
import app.push.updateSystemPush
import app.user.isUserFrozen
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

            is HomeViewModel -> {
                when (value) {
                    is UiError -> {
                        viewModel.setState { copy(recommendProducts = value) }
                    }

                    EmptyResultState -> {
                    }

                    is LoadedResultState<out Any> -> {
                        // The client id from the current registration selects which returned
                        // member to use.
                        val defaultId = viewModel.registerInfo.value?.clientID ?: ""
                        val selectedUser =
                            (value.unwrapValue() as Iterable<ClientMember>).find {
                                it.clientId == defaultId
                            }
                        // With no match, expand true collapses the view and stops loading. Expand
                        // false runs LoadForgetPasswordTokenContinuation with no member.
                        if (selectedUser == null) {
                            if (expand) {
                                viewModel.reduce { copy(isExpanded = false) }
                                viewModel.setState {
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
                            val invitation = viewModel.invitation
                            // The login type and selected member are set before the view data is
                            // rewritten.
                            invitation.loginType = LoginType.RegisterU
                            invitation.registerInfoState.value = selectedUser
                            // a pending registration is shown as already joined
                            val bizData =
                                if (invitation.getViewData()?.bizData is InvitationV4BizData.RegisterJoinData) {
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
                                    // Any other bizData, including null, is kept unchanged.
                                    invitation.getViewData()?.bizData
                                }
                            // If there is no view data yet, the safe call stores null.
                            invitation.viewDataState.value = invitation.getViewData()?.copy(
                                viewType = InvitationViewType.JoinSuccessView.ordinal,
                                bizData = bizData
                            )
                            invitation.getViewData()
                            viewModel.setState {
                                copy(
                                    illustrationTitle = 2
                                )
                            }
                        }
                    }
                }
            }
