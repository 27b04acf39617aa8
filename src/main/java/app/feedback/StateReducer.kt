/*
 * Applies one screen-state update chosen by a case index. Given the previous state, a case either
 * builds a new state object from the stored UiState and ignores the input, or casts the input to
 * one screen's state and copies it with one field replaced. Some cases first convert the loaded
 * value, such as turning a list into its size or a Boolean into text. Indices outside 0 to 28 fall
 * back to a ScreenState.
 */
package app.feedback

import app.account.effect.ClientVerifyState
import app.account.viewmodel.VerifyUserAccountState
import app.account2.AccountState
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.auth4.unwrapValue
import app.auth7.EmailState
import app.cardadd.CardAddState
import app.cart.detail.toPersistentList
import app.checkout3.FillOrderState
import app.brivora.ui.PayState2
import app.modifypassword.ModifyPasswordState
import app.order.model.PaymentMethodInfo
import payment.PaymentType
import app.qrpayment.PaymentState
import app.ui.navigation.CardManagerState
import sollavia.SollaViaOrderState
import pickup.PickupState
import screen.ScreenState

/** Builds the next screen state from [uiState]; [caseIndex] selects the screen and the field to update. */
class StateReducer(
    private val uiState: UiState,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Copy cases need p1 to be the matching state type, or the cast throws. Constructor cases
     * never read p1.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> ViewFeedbackState(uiState)
        1 -> ClientVerifyState(uiState)
        2 -> (p1 as VerifyUserAccountState).copy(deleteState = uiState)
        3 -> (p1 as VerifyUserAccountState).copy(sendState = uiState)
        4 -> (p1 as VerifyUserAccountState).copy(sendState = uiState)
        5 -> (p1 as FillOrderState).copy(createOrderState = uiState)
        6 -> (p1 as FillOrderState).copy(uiState = uiState)
        7 -> {
            // For a value holding two payment types, this yields a loaded PaymentMethodInfo that
            // lists both, with both flags set to true.
            val loadedResultState = LoadedResultState(
                PaymentMethodInfo(
                    availablePaymentTypes = unwrapValue(uiState) as List<PaymentType>,
                    hasBalanceData = true,
                    hasActivitiesFree = true
                )
            )
            (p1 as FillOrderState).copy(paymentMethodState = loadedResultState)
        }
        8 -> (p1 as FillOrderState).copy(paymentMethodState = uiState)
        9 -> {
            // Needs uiState to be loaded already and to hold a list. A loading or error state
            // fails the cast.
            val cartItems = ((uiState as LoadedResultState).value as List<*>).toPersistentList()
            (p1 as FillOrderState).copy(changedCartListV1 = cartItems)
        }
        10 -> (p1 as FillOrderState).copy(createOrderState = uiState)
        11 -> (p1 as PayState2).copy(paymentWayList = uiState)
        12 -> (p1 as PayState2).copy(uiState = uiState)
        13 -> (p1 as PayState2).copy(uiState = uiState)
        14 -> AccountState(uiState)
        15 -> AccountState(uiState)
        16 -> ModifyPasswordState(uiState)
        17 -> ModifyPasswordState(uiState)
        18 -> (p1 as PaymentState).copy(uiStatePayment = LoadedResultState((uiState as LoadedResultState).value))
        19 -> (p1 as PaymentState).copy(uiStatePayment = uiState)
        20 -> PickupState(uiState)
        21 -> CardAddState(uiState)
        22 -> SollaViaOrderState(uiState)
        23 -> {
            // Only the count is kept, so a list of three orders becomes LoadedResultState(3).
            val resultListSize = LoadedResultState((unwrapValue(uiState) as List<*>).size)
            SollaViaOrderState(resultListSize)
        }
        24 -> (p1 as CardManagerState).copy(uiState = uiState)
        25 -> EmailState.of(uiState)
        26 -> EmailState.of(uiState)
        27 -> {
            // A loaded true becomes the text "true".
            val stringLoadedResult = LoadedResultState((unwrapValue(uiState) as Boolean).toString())
            EmailState.of(stringLoadedResult)
        }
        28 -> EmailState.of(uiState)
        else -> ScreenState(uiState)
    }
}
