package app.map2

import merchant.map.MerchantForMap
import u0.O_2
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState

suspend fun stateBroadcaster(
    selection: MutableState<MerchantForMap>,
    item: MerchantForMap,
    storeViewModel: MealPlanMapViewModel,
    holder: O_2,
    owner: SheetState
) {
    // The selection is set before the detail event reaches the view model.
    selection.value = item
    val event = GetDetailEvent(item)
    storeViewModel.onEvent(event)
    val currentValue = holder.a
    // a() runs only when b() is true; f() always runs last.
    if (currentValue.b()) {
        currentValue.a()
    }
    owner.show()
}
