// Not built: kinds of this R8-merged reducer class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/mealplan/StateReducer.kt: its imports and the kinds 0-3, 6,
// 8 and 11-14: reducers of a meal-restaurant, map and "me" state of another version whose fields (uiState,
// mapUIState, contactUIState, mealPlanList, hasNotifications) the states of this tree do not have, or that exist
// nowhere (MeState); no caller builds these kinds.
import app.auth4.UiState
import app.auth4.unwrapValue
import app.auth5.MeState
import app.maplist.MapListState
import app.map2.MapState
import app.orderdetail.SelectAfterSalesReasonState
import app.aftersales.AfterSalesMerchantSelectState
import app.aftersales.AfterSalesRequestState
import app.account.ClientAccountState
import app.event2.FeedbackState
import app.account.delete.DeleteState
import app.order.detail2.OrderDetailState
import app.order.model.Aftersale
import app.order.model.BooleanResult
import aftersale.DetailState
import about.AboutState

            0 -> (p1 as MealRestaurantState).copy(uiState = value)
            1 -> (p1 as MealRestaurantState).copy(uiState = value)
            2 -> (p1 as MealRestaurantState).copy(uiState = value)
            3 -> (p1 as MealRestaurantState).copy(uiState = value)
            6 -> (p1 as MapState).copy(
                mapUIState = value,
            )
            8 -> (p1 as MapState).copy(mapUIState = value)
            // Throws unless value unwraps to a non-null Boolean.
            11 -> ((p1 as MeState).copy(
                contactUIState = UiState.Success(BooleanResult(value.unwrapValue() as Boolean))
            ))
            // The nullable cast lets a null unwrap clear mealPlanList instead of throwing.
            12 -> ((p1 as MeState).copy(
                mealPlanList = value.unwrapValue() as List<MealPlanInfo>?
            ))
            // Throws if value is not UiState.Success or does not hold a Boolean.
            13 -> ((p1 as MeState).copy(
                hasNotifications = (value as UiState.Success<*>).value as Boolean
            ))
            14 -> ((p1 as MeState).copy(
                uiState = value,
            ))
