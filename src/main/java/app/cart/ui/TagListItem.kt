/*
 * Lays out one spec group's items in a full-width FlowRow inset 10dp on each side, so they wrap
 * onto new lines as space runs out. render reads Resources from the current context. It hands
 * them, with every one of its own fields, to a fresh TagFlowContent whose render emits the items
 * inside the row.
 */
package app.cart.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.order.model.Product
import app.order.model.SpecGroup
import app.order.model.SpecItemV1

class TagListItem(
    val group: SpecGroup,
    val selections: SnapshotStateMap<String, List<SpecItemV1>>,
    val product: Product,
    val isEditable: Boolean,
    val isDisabled: Boolean,
    val onSkuItemToggle: (SpecGroup, SpecItemV1, Boolean) -> Unit,
    val showPrice: Boolean,
    val isLimited: Boolean,
    val pendingSelections: SnapshotStateMap<String, List<SpecItemV1>>,
    val onSelectionChanged: (Int) -> BaseDto,
    val onItemToggle: (SpecGroup, SpecItemV1) -> Unit,
    val onItemChecked: (SpecGroup, SpecItemV1, Boolean) -> Unit,
    val onQuantityChange: (SpecGroup, SpecItemV1, Int, Boolean) -> Unit
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun render() {
        // Read during composition because a CompositionLocal can only be read there;
        // TagFlowContent takes Resources as a plain value and uses it as a key for its handlers.
        val resources = LocalContext.current.resources
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
        ) {
            // A new TagFlowContent is built on each recomposition; its fields are all vals, so
            // only the handlers it remembers persist between passes.
            TagFlowContent(
                group,
                selections,
                product,
                isEditable,
                isDisabled,
                onSkuItemToggle,
                showPrice,
                isLimited,
                pendingSelections,
                resources,
                onSelectionChanged,
                onItemToggle,
                onItemChecked,
                onQuantityChange
            ).render()
        }
    }
}
