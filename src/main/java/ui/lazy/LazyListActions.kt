/*
 * Packs several small UI callbacks into one class. The type picks both how the three stored
 * arguments are read and what the invoke argument means. Type 0 fills a lazy address list, 1
 * applies the address at an index, 2 forwards a spec checkbox change, 3 submits text and then
 * starts a sheet task, and 4 filters camera scan results. Any other type stores input and launches
 * an update.
 */
package ui.lazy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.camera3.CameraBinder
import app.composables.ComposeScreenItems
import app.delivery2.AddressViewModel
import app.input.InputUpdateTask
import app.order.model.CommonAddress
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.sheet.SheetStateTask
import app.cart.detail.DeliveryAddressUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import u0.c1_2
import ui.compose.ContentLambda2
import ui.compose.ScreenContent

class LazyListActions(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Unit {

    /**
     * Builds a type-1 action, reordering the arguments so the view model is first and the address
     * list third.
     */
    constructor(
        addressRepository: SnapshotStateList<CommonAddress>,
        onDeliveryClick: () -> Unit,
        view: AddressViewModel
    ) : this(1, view, onDeliveryClick, addressRepository)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val viewModel = first as AddressViewModel
                val onOtherAddress = second as () -> Unit
                val onManageAddress = third as () -> Unit
                val selectedGroups = value as LazyListScope
                val addresses = viewModel.repository.currentAddress()
                if (addresses != null) {
                    selectedGroups.item {
                        ComposeScreenItems.renderHint(addresses)
                    }
                }
                // Works on a new state list, so removing the current address leaves the view
                // model's addressesState unchanged.
                val otherAddress = viewModel.addressesState.value.toMutableStateList()
                val currentLabel = addresses?.let { DeliveryAddressUtils.joinPathLabel(it, true) }
                // Only the first address whose label equals the current one is dropped. For
                // example, labels [A, B, A] with current A leave [B, A].
                var removeIndex = -1
                for ((index, address) in otherAddress.withIndex()) {
                    val label = DeliveryAddressUtils.joinPathLabel(address, true)
                    if (label == currentLabel) {
                        removeIndex = index
                        break
                    }
                }
                if (removeIndex >= 0) {
                    otherAddress.removeAt(removeIndex)
                }
                if (otherAddress.isNotEmpty()) {
                    selectedGroups.item {
                        ScreenContent.renderLazyItem(otherAddress, onOtherAddress, viewModel)
                    }
                }
                // The manage-address item is always added, even when there is no current address
                // and no other address.
                selectedGroups.item {
                    ContentLambda2(7, onManageAddress).invoke()
                }
            }

            1 -> {
                val addressRepository = third as SnapshotStateList<CommonAddress>
                val onDeliveryClick = second as () -> Unit
                val viewModel = first as AddressViewModel
                // The value is an index into the address list, and an index out of range throws
                // before any state is changed.
                val address = addressRepository[value as Int]
                // Clearing before addAll replaces the selected path instead of appending to the
                // previous one.
                viewModel.selectedPath.clear()
                viewModel.selectedPath.addAll(address.path)
                if (viewModel.keepsDetail()) {
                    viewModel.selectedDetail.value = address.detail
                }
                onDeliveryClick()
            }

            2 -> {
                val onCheckedChange = first as (SpecGroup, SpecItemV1, Boolean) -> Unit
                val group = second as SpecGroup
                val item = third as SpecItemV1
                onCheckedChange(group, item, value as Boolean)
            }

            3 -> {
                val onSubmit = first as (String) -> Unit
                val scope = second as CoroutineScope
                val sheetState = third as c1_2
                onSubmit(value as String)
                // The submit callback runs first, and launch returns without waiting for the sheet
                // task.
                scope.launch(block = SheetStateTask(sheetState))
            }

            4 -> {
                val onScanned = first as (String) -> Unit
                val camera = second as CameraBinder
                val lastScanTime = third as MutableLongState
                // An empty result list yields null, and then nothing happens.
                val rawValue = (value as List<o7.a_2>).firstOrNull()?.let { it.a.p() }
                if (rawValue != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Ignore scans that arrive within 500 ms of the previous one
                    if (currentTimeMillis - lastScanTime.longValue > 500L) {
                        // With the last mark at 1000, a scan at 1400 is dropped. A scan at 1600 is
                        // accepted and becomes the new mark. A gap of exactly 500 ms is also
                        // dropped.
                        lastScanTime.longValue = currentTimeMillis
                        onScanned(rawValue)
                        camera.unbind()
                    }
                }
            }

            else -> {
                val scope = first as CoroutineScope
                val inputState = second as MutableState<Any?>
                val target = third as l0.d_2
                // The state is set synchronously, and the update task is then launched without
                // being awaited.
                inputState.value = value
                scope.launch(block = InputUpdateTask(target))
            }
        }
    }
}
