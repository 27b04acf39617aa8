package app.map2

import merchant.map.MerchantForMap
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState

suspend fun stateBroadcaster(
    selection: MutableState<MerchantForMap>,
    item: MerchantForMap,
    storeViewModel: MealPlanMapViewModel,
    scaffoldState: BottomSheetScaffoldState,
    owner: SheetState
) {
    // The selection is set before the detail event reaches the view model.
    selection.value = item
    val event = GetDetailEvent(item)
    storeViewModel.onEvent(event)
    val currentValue = scaffoldState.bottomSheetState
    // The sheet is collapsed only while it is expanded; the other sheet is shown last.
    if (currentValue.isExpanded) {
        currentValue.collapse()
    }
    owner.show()
}
