// Not built: a kind of this R8-merged reducer class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/feedback/StateReducer.kt: its imports and the kind 7 (a
// payment method state of another version: PaymentMethodInfo has no availablePaymentTypes, hasBalanceData or
// hasActivitiesFree here, and PaymentType exists nowhere); no caller builds it.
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
import app.qrpayment.PaymentState
import app.ui.navigation.CardManagerState
import sollavia.SollaViaOrderState
import pickup.PickupState
import screen.ScreenState

        7 -> {
            // Both flags are always set to true here, whatever uiState held; only the payment type
            // list comes from it.
            val loadedResultState = LoadedResultState(
                PaymentMethodInfo(
                    availablePaymentTypes = unwrapValue(uiState) as List<PaymentType>,
                    hasBalanceData = true,
                    hasActivitiesFree = true
                )
            )
            (p1 as FillOrderState).copy(paymentMethodState = loadedResultState)
        }
