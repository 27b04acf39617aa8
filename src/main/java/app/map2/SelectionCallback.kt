/*
 * Handles a merchant picked on the map in three steps. It stores the merchant in the shared
 * selection state, sends a GetDetailEvent to the view model, and runs conditionalSync on the two
 * sheet states in a coroutine. Kind 0 does all three steps inside the launched coroutine. Other
 * kinds set the state and send the event at once, launching only conditionalSync.
 */
package app.map2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import merchant.map.MerchantForMap
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
internal class SelectionCallback(
    private val kind: Int,
    private val mealPlanState: MutableState<MerchantForMap?>,
    private val viewModel: MealPlanMapViewModel,
    private val scope: CoroutineScope,
    private val onSelect: BottomSheetScaffoldState,
    private val onDetail: SheetState,
) : (MerchantForMap) -> Unit {
    override fun invoke(merchantForMap: MerchantForMap) {
        when (kind) {
            0 -> {
                scope.launch {
                    mealPlanState.value = merchantForMap
                    viewModel.onEvent(GetDetailEvent(merchantForMap))
                    conditionalSync(onSelect, onDetail)
                }
            }
            else -> {
                mealPlanState.value = merchantForMap
                viewModel.onEvent(GetDetailEvent(merchantForMap))
                scope.launch {
                    conditionalSync(onSelect, onDetail)
                }
            }
        }
    }
}
