package app.auth3

import app.auth3.SMSCodeState as PhoneLoginState

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.login2.LoginUserUnauthorizedState as DialogState
import androidx.navigation.NavOptionsBuilder
import app.page.PageState
import app.model4.RefuseBindUserData
import com.lorrara.android.data.model.DeliveryAddress

/**
 * Single-argument reducers and selectors chosen by [id]; each case expects its own argument type.
 * Kinds 12 and 14 to 17 (library internals) are in left-out/.
 */
class StateReducer2(private val id: Int) : (Any?) -> Any? {

    /**
     * The id is fixed per instance, so passing the wrong argument type fails with
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> PhoneLoginState(LoadedResultState(""))
            // Cases 1 to 11 need a PhoneLoginState, except 3 and 4, which ignore the argument like
            // 0.
            1 -> (value as PhoneLoginState).copy(uiState = EmptyResultState)
            2 -> (value as PhoneLoginState).copy(uiState = EmptyResultState)
            3 -> PhoneLoginState(EmptyResultState)
            4 -> PhoneLoginState(EmptyResultState)
            5 -> (value as PhoneLoginState).copy(uiState = EmptyResultState)
            6 -> (value as PhoneLoginState).copy(uiState = LoadedResultState(""))
            7 -> (value as PhoneLoginState).copy(uiState = EmptyResultState)
            8 -> (value as PhoneLoginState).copy(uiState = EmptyResultState)
            9 -> (value as PhoneLoginState).copy(uiState = LoadedResultState(""))
            10 -> (value as PhoneLoginState).copy(uiState = EmptyResultState)
            11 -> (value as PhoneLoginState).copy(uiState = LoadedResultState(""))
            13 -> PageState(EmptyResultState)
            18 -> (value as DeliveryAddress).id
            19 -> (value as RefuseBindUserData).refuseBindUserByClientMemberId.success
            // Ids 20 to 28 ignore the argument and only pick the dialog's visibility.
            20 -> DialogState(false)
            21 -> DialogState(true)
            22 -> DialogState(false)
            23 -> DialogState(false)
            24 -> DialogState(true)
            25 -> DialogState(false)
            26 -> DialogState(false)
            27 -> DialogState(false)
            28 -> DialogState(true)
            else -> {
                // Every id outside 0 to 28, including negative ones, lands here and needs a
                // NavOptionsBuilder: the back stack is cleared up to the graph's start.
                (value as NavOptionsBuilder).popUpTo(0)
                Unit
            }
        }
    }
}
