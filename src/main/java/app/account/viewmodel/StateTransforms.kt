package app.account.viewmodel

import app.auth.session.LoginClientState
import app.auth4.EmptyResultState
import app.auth4.IDLE_STATE
import app.auth4.LoadedResultState
import app.checkout3.FillOrderState

/**
 * Maps a value to a new state or payload. Kind picks both the mapping and the input type it
 * expects, and a value of another type makes the cast throw. Any kind above 28 falls through to
 * LoginClientState(false).
 */
class StateTransforms(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 change only appVersionState and keep the other VerifyUserAccountState
            // fields.
            0 -> (value as VerifyUserAccountState).copy(appVersionState = LoadedResultState(true))

            1 -> (value as VerifyUserAccountState).copy(appVersionState = EmptyResultState)



            // Kinds 7 to 16 each replace one FillOrderState field and keep the rest.
            // createOrderState becomes EmptyResultState or IDLE_STATE depending on kind.
            7 -> (value as FillOrderState).copy(createOrderState = EmptyResultState)



            10 -> (value as FillOrderState).copy(createOrderState = EmptyResultState)


            12 -> (value as FillOrderState).copy(paymentMethodState = EmptyResultState)

            13 -> (value as FillOrderState).copy(uiState = EmptyResultState)


            15 -> (value as FillOrderState).copy(createOrderState = IDLE_STATE)

            16 -> (value as FillOrderState).copy(createOrderState = EmptyResultState)



            21 -> ""
            22 -> Unit
            // Only kinds 24 and 28 give LoginClientState(true).
            23 -> LoginClientState(false)
            24 -> LoginClientState(true)
            25 -> LoginClientState(false)
            26 -> LoginClientState(false)
            27 -> LoginClientState(false)
            28 -> LoginClientState(true)
            else -> LoginClientState(false)
        }
    }
}
