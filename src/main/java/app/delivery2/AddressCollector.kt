/*
 * Builds the click handler for an address picker whose levels are pager pages. Each click appends
 * the address to the caller's selection. If the address has children, they are stored under the
 * next level key and the pager moves on one page. If it has none, the handler either opens a
 * further page or copies the selection into the view model and pops the picker.
 */
package app.delivery2

import androidx.navigation.NavHostController as B
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.SubDeliveryAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState as d

internal fun AddressCollector(
    selectedAddresses: SnapshotStateList<DeliveryAddress>,
    viewModel: AddressViewModel,
    pageIndex: Int,
    scope: CoroutineScope,
    navController: B,
    currentAddressCount: Int,
    pageCounterState: MutableIntState,
    layoutState: d
): (SubDeliveryAddress) -> Unit {
    return { deliveryAddresses ->
        val clickedAddress = deliveryAddresses.deliveryAddress
        selectedAddresses.add(clickedAddress)
        val nextLevel = deliveryAddresses.subDeliveryAddresses
        if (nextLevel.isEmpty()) {
            if (viewModel.isHasNextPage()) {
                // The counter is set before the launch because AddressRetryCoroutine reads it when
                // it runs, so pageIndex 2 gives page 3.
                pageCounterState.intValue = pageIndex + 1
                scope.launch(block = AddressRetryCoroutine(layoutState, pageCounterState))
            } else {
                // Leaf reached: publish the chosen path and leave the picker
                viewModel.selectedAddresses.clear()
                viewModel.selectedAddresses.addAll(selectedAddresses)
                navController.popBackStack()
            }
        } else {
            // The children go under currentAddressCount + 1, so a count of 1 stores them at key 2,
            // while the pager moves to pageIndex + 1.
            viewModel.addressIndexMap.put(currentAddressCount + 1, nextLevel)
            scope.launch(block = AddressIncrementCoroutine(layoutState, pageIndex))
        }
    }
}
