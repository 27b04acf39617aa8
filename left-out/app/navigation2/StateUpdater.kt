// Not built: kinds of this R8-merged class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/navigation2/StateUpdater.kt: its imports and the kinds 9-11,
// 13, 14, 16 and 18-21, reducers of states of another version whose fields the states of this tree do not have; no
// caller builds these kinds.
import app.auth.LoginState
import app.auth3.PhoneNumberState
import app.auth3.SmsCodeState
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.errors.MapStateSource
import app.frozenaccount.FrozenState
import app.launch.CheckState
import app.lambda.OrderRulesState
import app.login.ClientState
import app.meal.MealState
import app.ui.action.MealPlanDetailState
import companylogin.CompanyDomainState

            9 -> {
                (p1 as MealState).copy(mealState = uiState)
            }
            10 -> {
                (p1 as MealState).copy(mealState = uiState)
            }
            11 -> {
                (p1 as MealState).copy(mealState = uiState)
            }
            13 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            14 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            16 -> {
                (p1 as ClientState).copy(allClientState = uiState)
            }
            18 -> {
                (p1 as MealPlanDetailState).copy(uiState = uiState)
            }
            19 -> {
                (p1 as CheckState).copy(checkAppUpdateState = uiState)
            }
            20 -> {
                (p1 as CheckState).copy(checkSystemPushState = uiState)
            }
            21 -> {
                (p1 as CheckState).copy(checkSystemPushState = uiState)
            }

// Kinds 24,25,26: their only builder (MessageHandler kind 22, a phone login view model of another version) is left
// out too.
            24 -> {
                (p1 as PhoneNumberState).copy(queryState = uiState)
            }
            25 -> {
                (p1 as PhoneNumberState).copy(queryState = uiState)
            }
            26 -> {
                (p1 as PhoneNumberState).copy(queryState = uiState)
            }
