/*
 * Turns a numeric kind into a state transition for setState. invoke receives p1 and returns a new
 * state that carries the UiState given at construction. Some kinds ignore p1 and build a fresh
 * state from uiState alone. The rest cast p1 to the state type they expect and copy it, with
 * uiState replacing one field. Each kind must be paired with a p1 of the matching type, because
 * every cast is unchecked and a mismatch throws ClassCastException.
 */
package app.navigation2

import app.auth.LoginState
import app.auth3.PhoneNumberState
import app.auth3.SMSCodeState as SmsCodeState
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.errors.MapStateSource
import app.frozenaccount.FrozenState
import app.launch.CheckState
import app.lambda.OrderRulesState
import app.login.ClientState
import app.meal.MealState
import app.ui.action.PureMealDetailState as MealPlanDetailState
import companylogin.CompanyDomainState

// The kind selects which screen state receives the new UI state.
class StateUpdater(private val uiState: UiState, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 1, 4, 7 and 8 never read p1, so they accept null. Every other kind casts p1 to a
     * non-null type, so a null p1 fails the cast there.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                ThirdAppState(uiState)
            }
            1 -> {
                // Requires uiState to be a LoadedResultState, whose data is rewrapped in a new
                // LoadedResultState; any other UiState subtype fails the cast.
                LoginState(LoadedResultState((uiState as LoadedResultState).data))
            }
            2 -> {
                (p1 as LoginState).copy(uiState = uiState)
            }
            // FrozenState.copy is called positionally, so uiState replaces its first constructor
            // parameter and the other fields stay as they were.
            3 -> {
                (p1 as FrozenState).copy(uiState)
            }
            4 -> {
                FrozenState(uiState)
            }
            // Gives the same transition as kinds 3 and 6, while kinds 4 and 8 both build a new
            // FrozenState and ignore p1.
            5 -> {
                (p1 as FrozenState).copy(uiState)
            }
            6 -> {
                (p1 as FrozenState).copy(uiState)
            }
            7 -> {
                LoginState(uiState)
            }
            8 -> {
                FrozenState(uiState)
            }
            // Kinds 9 to 11 all perform the same mealState replacement.
            9 -> {
                (p1 as MealState).copy(mealState = uiState)
            }
            10 -> {
                (p1 as MealState).copy(mealState = uiState)
            }
            11 -> {
                (p1 as MealState).copy(mealState = uiState)
            }
            // Kinds 12 to 16 all replace allClientState and keep the rest of the ClientState.
            12 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            13 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            14 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            15 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            16 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            17 -> {
                (p1 as CompanyDomainState).copy(uiState = uiState)
            }
            18 -> {
                (p1 as MealPlanDetailState).copy(uiState = uiState)
            }
            // Kind 19 sets checkAppUpdateState, while kinds 20 and 21 both set
            // checkSystemPushState; the other CheckState fields are kept.
            19 -> {
                (p1 as CheckState).copy(checkAppUpdateState = uiState)
            }
            20 -> {
                (p1 as CheckState).copy(checkSystemPushState = uiState)
            }
            21 -> {
                (p1 as CheckState).copy(checkSystemPushState = uiState)
            }
            22 -> {
                (p1 as OrderRulesState).copy(uiState)
            }
            23 -> {
                (p1 as OrderRulesState).copy(uiState)
            }
            // Kinds 24 to 26 replace only queryState in the PhoneNumberState.
            24 -> {
                (p1 as PhoneNumberState).copy(queryState = uiState)
            }
            25 -> {
                (p1 as PhoneNumberState).copy(queryState = uiState)
            }
            26 -> {
                (p1 as PhoneNumberState).copy(queryState = uiState)
            }
            27 -> {
                (p1 as SmsCodeState).copy(uiState)
            }
            // Kinds 27, 28 and any value not listed, including negative ones, reach the same
            // SmsCodeState copy; for example, kind 40 behaves exactly like kind 27.
            28 -> {
                (p1 as SmsCodeState).copy(uiState)
            }
            else -> {
                (p1 as SmsCodeState).copy(uiState)
            }
        }
    }
}
