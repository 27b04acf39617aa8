/*
 * Supplies composable content bodies that take the `Composer` and change flags directly, choosing
 * the content by `kind`. Kind 0 emits one chip per list element, each with a cached tap closure
 * that calls `callback` with that element. Kind 1 wraps a new kind-3 instance, sharing the same
 * `callback` and `receiver`, in a composable lambda and hands it to `ScrollableRow` as content.
 * Kind 3 draws the storage card, kind 2 delegates to `StorageLocationPanel`, and any other kind
 * delegates to `LocationListScreen`.
 */
package app.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.drawing.ColorDrawer
import app.layout.ScrollableRow
import app.model.StorageArea
import app.order.model.Storage
import app.storage.StorageType
import app.theme.AppTheme
import app.ui4.CallbackAction
import app.ui5.StorageLocationPanel
import app.ui5.getLocations
import app.ui6.LocationListScreen
import app.ui6.MultiSelectChips
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Composable lambda for the location list; uses [kind] to pick the content.
 */
class LocationListLambda(
    val kind: Int,
    val callback: (Any?) -> Unit,
    val receiver: ImmutableList<*>,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the receiver first and the kind last, and forwards receiver, callback and kind to the
     * primary constructor in its order.
     */
    constructor(
        receiver: ImmutableList<*>,
        callback: (Any?) -> Unit,
        changed: Int,
        kind: Int,
    ) : this(kind, callback, receiver)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // One card per restaurant, each with a remembered click action
                for (item in receiver) {
                    // `or` does not short-circuit, so both `changed` checks run on every pass and
                    // each records its value, even when the first already reports a change.
                    val slotChanged = composer.changed(callback) or composer.changedInstance(item)
                    var next = composer.rememberedValue()
                    // A new closure is built on first composition, when the slot is still
                    // `Composer.Empty`, or when the callback or element changed; otherwise the
                    // stored closure is reused.
                    if (slotChanged or (next == Composer.Empty)) {
                        // The closure captures this element, so tapping a chip reports the element
                        // it was built for.
                        next = { callback.invoke(item) }
                        composer.updateRememberedValue(next)
                    }
                    @Suppress("UNCHECKED_CAST")
                    MultiSelectChips(
                        item = item,
                        modifier = null,
                        onTap = next as () -> Unit,
                    )
                }
            }

            // The nested kind-3 instance receives the same callback and list, so the card inside
            // the scrolling row shows and edits the same storages.
            1 -> {
                // Wraps the storage card content in a scrollable row
                val slot = composableLambda(
                    composer, 832775167, true,
                    LocationListLambda(3, callback, receiver),
                )
                ScrollableRow(
                    Modifier,
                    null,
                    0L,
                    0L,
                    null,
                    0f,
                    slot,
                    composer,
                    1572870,
                    62,
                )
            }

            2 -> {
                // Passes the list and callback through unchanged to the panel.
                StorageLocationPanel(receiver, callback, composer, updateChangedFlags(49))
            }

            3 -> {
                // Storage card: title, one section per storage area and an edit button
                @Suppress("UNCHECKED_CAST")
                val items = receiver as Iterable<Storage>
                Column(
                    modifier = Modifier.background(AppTheme.colors.cardBackground, AppTheme.shapes.card),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(R.string.mealplan_detail_pred_day_label),
                        Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.menuItem,
                    )
                    // Sections appear in the fixed order Closet, Rack, MealArea whatever the list
                    // order, and an area with no storages gets no section. For example, [Rack a,
                    // Closet b, Rack c] renders Closet [b] and then Rack [a, c].
                    val grouped = items.groupBy { it.type }
                    grouped[StorageArea.Closet]?.let {
                        getLocations(StorageType.Closet, it.toImmutableList(), composer, 6)
                    }
                    grouped[StorageArea.Rack]?.let {
                        getLocations(StorageType.Rack, it.toImmutableList(), composer, 6)
                    }
                    grouped[StorageArea.MealArea]?.let {
                        getLocations(StorageType.MealArea, it.toImmutableList(), composer, 6)
                    }

                    val dividerColor = AppTheme.colors.divider
                    // The divider drawer is recreated only when the theme's divider colour
                    // changes.
                    val drawDivider = remember(dividerColor) { ColorDrawer(dividerColor, 11) }
                    // Keyed on `callback`, so the edit action stays stable until a different
                    // callback is supplied.
                    val onEdit = remember(callback) { CallbackAction(2, callback) }
                    // The full-width box, at least 48dp tall, is the edit button; the divider is
                    // drawn behind it, and the whole box area receives the click.
                    Box(
                        Modifier.drawBehind(drawDivider)
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .clickable(onClick = onEdit),
                    ) {
                        Text(
                            stringResource(R.string.order_planner_icon_desc_edit),
                            Modifier.align(Alignment.Center),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.menuItem,
                        )
                    }
                }
            }

            else -> {
                // Reached for every kind other than 0 to 3, negative values included.
                LocationListScreen(receiver, callback, composer, updateChangedFlags(1))
            }
        }
    }
}
