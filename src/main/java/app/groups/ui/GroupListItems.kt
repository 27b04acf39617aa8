/*
 * Builds the picker's lazy list. Each meal in the map gets a header item followed by one row per
 * plan under it. The ticked and locked status of a row is read from the snapshot lists during
 * composition, so a change to either list recomposes the rows that read it.
 */
package app.groups.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.Meal
import app.group.detail.SubtitleLabel
import app.order.model.getMealTypeTitleRes
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.data.model.GroupResource
import java.util.TreeMap
import kotlinx.collections.immutable.persistentListOf

/**
 * The picker list's rows (GroupListContentLambda): per meal, its title and its meal plans. A plan
 * in [selectedGroups] is ticked; one in [lockedGroups] is ticked and can't be changed. A tap on the
 * row hands the plan and whether it was ticked to [onGroupClick], a tap on its box to [onGroupToggle].
 */
internal class GroupListItems(
    groups: List<GroupResource>,
    isTakeaway: Boolean,
    private val sections: TreeMap<Meal, List<GroupResource>>,
    private val selectedGroups: SnapshotStateList<GroupResource>,
    private val onGroupClick: (GroupResource, Boolean) -> Unit,
    query: MutableState<String>,
    private val lockedGroups: SnapshotStateList<GroupResource>,
    private val onGroupToggle: (GroupResource, Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        // Sections come out in the TreeMap's key order, not the order the map was filled in.
        sections.forEach { (meal, plans) ->
            item(key = "meal:${meal.name}") {
                Text(
                    stringResource(meal.getMealTypeTitleRes()),
                    Modifier.padding(top = 16.dp, bottom = 8.dp),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.captionRegular,
                )
            }
            // A plan id may appear only once across all sections, because lazy list keys must be
            // unique; the "meal:" prefix keeps header keys apart from plan ids.
            items(plans, key = { it.id }) { plan ->
                val locked = lockedGroups.any { it.id == plan.id }
                // Membership is matched by id, so a different GroupResource instance with the same
                // id still counts as ticked. A locked plan counts as ticked even when it is absent
                // from selectedGroups.
                val checked = locked || selectedGroups.any { it.id == plan.id }
                // The row and the box both pass the state from before the tap, so the callbacks
                // decide the new state. Locked rows disable both, so taps on them reach neither
                // callback.
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = !locked) { onGroupClick(plan, checked) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked, { onGroupToggle(plan, checked) }, enabled = !locked)
                    // The empty meals list means the label draws no meals line, only the name and,
                    // when it is non-empty, the sub-name.
                    ComposeComponents.SubtitleLabel(plan.name, plan.subName, persistentListOf(), Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}
