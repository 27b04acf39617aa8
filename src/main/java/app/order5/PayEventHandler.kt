/*
 * Collects UiState values from one of three order payment flows, chosen by type, and maps each to
 * a state change plus an effect on the view model. An error is stored and forwarded, and an empty
 * state is ignored. A loaded state is stored and forwarded, but for type 1 only when the order
 * asks for checkout and carries a slip. In every branch that does both, the state is reduced
 * before the effect is sent.
 */
package app.order5

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.order.model.PaySmartBuffetOrder
import app.account.delete.IndexedFactory
import app.order.detail2.StateFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PayEventHandler(val owner: OrderViewModel, val type: Int) :
    FlowCollector<Any?> {


    override suspend fun emit(value2: Any?) {
        // Types 0 and 1 are handled separately, and any other value, such as 2, takes the last
        // branch. Each cast throws ClassCastException if the value is not a UiState.
        when (type) {
            0 -> {
                val data = value2 as UiState
                when (data) {
                    is UiError -> {
                        owner.reduce { copy(uiState = data) }
                        // The pay page leaves with the failure (PayStatusEffect).
                        owner.sendEffect(IndexedFactory(data, 17))
                    }

                    is EmptyResultState -> {

                    }

                    is LoadedResultState -> {
                        owner.reduce { copy(uiState = data) }
                        // The slip goes to the cashier (DoPayEffect).
                        owner.sendEffect(IndexedFactory(data, 18))
                    }

                    else -> {
                        // Any UiState subtype other than these three fails here.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                val data = value2 as UiState
                when (data) {
                    is UiError -> {
                        owner.reduce { copy(uiState = data) }
                        owner.sendEffect(IndexedFactory(data, 17))
                    }

                    is EmptyResultState -> {

                    }

                    is LoadedResultState -> {
                        val value = unwrapValue(data) as PaySmartBuffetOrder
                        val isArouseCheckout = value.isArouseCheckout
                        val paymentSlip = value.paymentSlip
                        // Both conditions are needed: checkout true with a null slip, or a slip
                        // without checkout, goes to DelayedPostSuspend instead.
                        if (isArouseCheckout && paymentSlip != null) {
                            owner.reduce { copy(uiState = LoadedResultState(paymentSlip)) }
                            // The effect wraps the slip alone, not the whole order value.
                            owner.sendEffect(IndexedFactory(LoadedResultState(paymentSlip), 18))
                        } else {
                            owner.viewModelScope.launch(block = DelayedPostSuspend(owner))
                        }
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val data = value2 as UiState
                when (data) {
                    is UiError -> {
                        owner.reduce { copy(uiState = data) }
                        // The synced slip is not paid: the pay page leaves with the failure.
                        owner.sendEffect(IndexedFactory(data, 19))
                    }

                    is EmptyResultState -> {

                    }

                    is LoadedResultState -> {
                        // The loaded value itself is dropped and the state is cleared to
                        // EmptyResultState.
                        owner.reduce { copy(uiState = EmptyResultState) }
                        // Paid: the pay page leaves with the success (PayStatusEffect).
                        owner.sendEffect(StateFactory(19))
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
