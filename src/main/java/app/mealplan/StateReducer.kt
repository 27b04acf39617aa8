/*
 * Builds the new state for a setState call. The branch code picks the state type that p1 is cast
 * to and the field that receives value, and copy keeps the other fields. Some branches ignore p1
 * and build a fresh state from value alone, and several unwrap value to fill a narrower field.
 */
package app.mealplan

import app.auth4.UiState
import app.auth4.unwrapValue
import app.auth4.value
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
import app.model3.MealPlanInfo

/** setState reducer; [branch] selects which state type and field receive [value]. */
class StateReducer(private val value: UiState, private val branch: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Pairing a branch with the wrong state type fails at the cast. Any branch above 28 or
        // below 0 falls to the else, which sets DeleteState.sendState.
        return when (branch) {
            0 -> (p1 as MealRestaurantState).copy(uiState = value)
            1 -> (p1 as MealRestaurantState).copy(uiState = value)
            2 -> (p1 as MealRestaurantState).copy(uiState = value)
            3 -> (p1 as MealRestaurantState).copy(uiState = value)
            // Branches 4, 5, 9, 10, 18 and 24 discard p1 entirely.
            4 -> AfterSalesMerchantSelectState(value)
            5 -> AfterSalesRequestState(value)
            6 -> (p1 as MapState).copy(
                mapUIState = value,
            )

            // Example: branch 7 on a MapState keeps its mapUIState and replaces only detailState,
            // while branches 6 and 8 replace mapUIState.
            7 -> (p1 as MapState).copy(detailState = value)
            8 -> (p1 as MapState).copy(mapUIState = value)
            9 -> MapListState(value)
            10 -> SelectAfterSalesReasonState(value)
            // value must hold a Boolean or the cast throws, and that Boolean is rewrapped as a
            // Success of BooleanResult.
            11 -> ((p1 as MeState).copy(
                contactUIState = UiState.Success(BooleanResult(value.unwrapValue() as Boolean))
            ))

            12 -> ((p1 as MeState).copy(
                mealPlanList = value.unwrapValue() as List<MealPlanInfo>?
            ))

            // Unlike branch 12, this branch requires value to be a Success, and any other UiState
            // throws.
            13 -> ((p1 as MeState).copy(
                hasNotifications = (value as UiState.Success<*>).value as Boolean
            ))

            14 -> ((p1 as MeState).copy(
                uiState = value,
            ))

            15 -> (p1 as DetailState).copy(uiState = value)
            16 -> (p1 as DetailState).copy(uiState = value)
            // remindState comes from the unwrapped Aftersale's reminder, so value must hold an
            // Aftersale.
            17 -> ((p1 as DetailState).copy(
                uiState = value,
                remindState = UiState.Success((value.unwrapValue() as Aftersale).reminder)
            ))

            18 -> AboutState(value)
            19 -> (p1 as OrderDetailState).copy(uiState = value)
            20 -> (p1 as OrderDetailState).copy(aftersaleState = value)
            21 -> (p1 as OrderDetailState).copy(uiState = value)
            22 -> (p1 as OrderDetailState).copy(uiState = value)
            23 -> (p1 as OrderDetailState).copy(uiState = value)
            24 -> ClientAccountState.of(value)
            25 -> (p1 as FeedbackState).copy(createState = value)
            26 -> (p1 as FeedbackState).copy(uiState = value)
            27 -> (p1 as DeleteState).copy(deleteState = value)
            28 -> (p1 as DeleteState).copy(queryState = value)
            else -> (p1 as DeleteState).copy(sendState = value)
        }
    }
}
