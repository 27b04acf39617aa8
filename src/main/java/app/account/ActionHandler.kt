/*
 * Turns each value emitted by a flow into state updates on a view model, with the integer kind
 * fixing both the target's type and the reducer or factory used. emit switches on kind, casts
 * target and value, and either reduces directly or hands the state to processEvent. processEvent
 * switches on kind again: kind 0 treats the target as LoginViewModel, and every other kind treats
 * it as SessionViewModel. A kind that emit does not list falls through its when and the value is
 * dropped without effect. The handler keeps no state beyond target and kind.
 */
package app.account

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.errors.BaseViewModel
import app.errors.EventListener
import app.cardadd.CardStore
import sollavia.SollaViaViewModel
import com.lorrara.android.data.model.OAuthToken
import app.account.delete.IndexedFactory
import app.auth.session.LambdaDispatcher
import app.feedback.OrderViewModel
import app.feedback.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import app.mealplan.StateReducer as ValueReducer
import app.order.model.AccountInfo
import orderdetail.IndexedReducer
import pickup.PickupStateMapper
import pickup.PickupViewModel
import app.qrpayment.QrPaymentViewModel
import app.login4.SessionViewModel
import app.account.effect.ClientVerifyViewModel

// Shared collector: [kind] selects the target type and how each emitted value is handled.
class ActionHandler(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each kind casts value and target to fixed types, so a value of the wrong type throws
     * ClassCastException instead of being skipped. Kinds no caller builds are in left-out/app/account/ActionHandler.kt.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Inside processEvent, kind 0 selects the LoginViewModel branch.
            0 -> processEvent(value as UiState)
            1 -> (target as OrderViewModel).reduce(
                StateReducer(
                    value as UiState,
                    0
                )
            )

            // Every kind 2 state is reduced first. Error and loaded states then also replace the
            // state through IndexedFactory, while an empty state gets only the reduce.
            2 -> {
                val state = value as UiState
                val viewModel = target as ClientVerifyViewModel
                viewModel.reduce(StateReducer(state, 1))
                when {
                    // UiError is tested before the EmptyResultState comparison. Any UiState that
                    // is none of the three cases throws NoWhenBranchMatchedException instead of
                    // being ignored.
                    state is UiError -> viewModel.setState(IndexedFactory(state, 1))

                    state == EmptyResultState -> Unit
                    state is LoadedResultState -> viewModel.setState(
                        IndexedFactory(
                            state,
                            2
                        )
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }



            // Kind 5 falls to processEvent's else branch, so its target must be a
            // SessionViewModel.
            5 -> processEvent(value as UiState)

            7 -> {
                val state = value as UiState
                val viewModel = target as QrPaymentViewModel
                // Only a loaded state uses reducer index 18. An error or empty state both take
                // index 19.
                if (state is LoadedResultState) {
                    viewModel.reduce(StateReducer(state, 18))
                } else {
                    viewModel.reduce(StateReducer(state, 19))
                }
            }

            8 -> (target as PickupViewModel).reduce(
                StateReducer(
                    value as UiState,
                    20
                )
            )

            9 -> (target as CardStore).reduce(StateReducer(value as UiState, 21))
            // Kind 10 forwards the value as an event rather than a state, to whichever
            // BaseViewModel the target is. That view model's handleEvent decides which events it
            // accepts.
            10 -> (target as BaseViewModel<EventListener, *, *>).handleEvent(value as EventListener)
            11 -> {
                val state = value as UiState
                val viewModel = target as SollaViaViewModel
                when {
                    state is UiError -> viewModel.reduce(StateReducer(state, 22))

                    // The empty case is the only kind 11 path that reduces with a
                    // PickupStateMapper instead of a StateReducer built from the state.
                    state == EmptyResultState -> viewModel.reduce(
                        PickupStateMapper(
                            6
                        )
                    )

                    state is LoadedResultState -> viewModel.reduce(
                        StateReducer(
                            state,
                            23
                        )
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

        }
    }

    /**
     * Called from emit only for kinds 0 and 5, after the value has already been cast to UiState.
     */
    suspend fun processEvent(state: UiState) {
        when (kind) {
            0 -> {
                val viewModel = target as LoginViewModel
                when {
                    state is LoadedResultState -> {
                        // The session is saved before the reducer is picked, whichever of the
                        // three reducers follows.
                        val accountInfo = unwrapValue(state) as AccountInfo

                        viewModel.sessionRepository.saveSession(accountInfo)

                        val clientMember = accountInfo.clientMember
                        // A null clientMember or a null bindUserId gives 12. For example, a bound
                        // member with both verification phone fields null gives 14, and one with
                        // either field set gives 13.
                        if (clientMember?.bindUserId == null) {
                            viewModel.reduce(IndexedReducer(12))
                        } else {
                            if (clientMember.verificationPhone == null && clientMember.verificationChangePhone == null) {
                                viewModel.reduce(IndexedReducer(14))
                            } else {
                                viewModel.reduce(IndexedReducer(13))
                            }
                        }
                    }

                    state is UiError -> {
                        viewModel.reduce(ValueReducer(state, 24))
                    }

                    // An empty result has no account to save, so only the reducer with index 15
                    // runs.
                    state == EmptyResultState -> {
                        viewModel.reduce(IndexedReducer(15))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Covers kind 5 and any other kind that reaches this method.
                val viewModel = target as SessionViewModel
                when {
                    state is UiError -> {
                        // On error the view model is reduced with dispatcher 8 first, and then its
                        // state is replaced with one built from the error.
                        viewModel.reduce(LambdaDispatcher(8))
                        viewModel.setState(IndexedFactory(state, 23))
                    }

                    state == EmptyResultState -> {
                        viewModel.reduce(LambdaDispatcher(9))
                    }

                    state is LoadedResultState -> {
                        // This branch reads state.value directly, unlike kind 0 which goes through
                        // unwrapValue. The session is cleared with the token before the sheet is
                        // shown.
                        val token = state.value as OAuthToken
                        viewModel.sessionRepository.clearSession(token)
                        viewModel.setSheetVisible(true)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
