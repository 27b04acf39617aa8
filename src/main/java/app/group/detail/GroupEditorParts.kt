package app.group.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.Meal
import app.order.model.getMealTypeTitleRes
import app.ui4.ComposeComponents
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource

// The meal group editor's bar and form (app.cart.detail.MealGroupEditor): the group's state lives in the home view
// model, every edit goes out through the callbacks.

/** The editor's top bar: back, the title (a new group or an edit) and save, which reports whether the group is new. */
@Composable
fun GroupTopBarContent(
    isAddType: Boolean,
    isPersonalType: Boolean,
    node: GroupNode?,
    itemList: List<GroupNode>?,
    hasShadow: Boolean,
    onBack: () -> Unit,
    onSaveMealGroup: (Boolean) -> Unit,
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ComposeComponents.TopBar(Modifier.weight(1f), if (isAddType) "新建分组" else node?.name, onBack)
            TextButton(onClick = { onSaveMealGroup(isAddType) }) { Text("保存") }
        }
        if (hasShadow) HorizontalDivider()
    }
}

/**
 * The editor's form: the name, the meal types, the two plan lists and delete. A new group, or one of the user's own
 * (personal) groups that the server lets them edit (isAllowEdit: its owner), takes a name and can be deleted.
 */
@Composable
fun GroupDetailContent(
    listState: LazyListState,
    node: GroupNode?,
    isPersonalType: Boolean,
    mealGroupName: String,
    onChangeMealGroupName: (String) -> Unit,
    selectMap: Map<Meal, Boolean>,
    onChangeSelectMap: (Meal, Boolean) -> Unit,
    takeawayList: List<GroupResource>,
    onRemoveTakeaway: (GroupResource) -> Unit,
    onAddTakeaway: () -> Unit,
    cafeteriaList: List<GroupResource>,
    onRemoveCafeteria: (GroupResource) -> Unit,
    onAddCafeteria: () -> Unit,
    isAddType: Boolean,
    onDeleteMealGroup: () -> Unit,
) {
    val editable = isAddType || isPersonalType && node?.isAllowEdit == true
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), listState) {
        item {
            OutlinedTextField(mealGroupName, onChangeMealGroupName, Modifier.fillMaxWidth(), enabled = editable,
                label = { Text("分组名称") }, singleLine = true)
        }
        items(selectMap.keys.toList()) { meal ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(selectMap[meal] == true, { onChangeSelectMap(meal, it) })
                Text(stringResource(meal.getMealTypeTitleRes()))
            }
        }
        // The plan lists (MealPlanListItems kind 0: takeaway, kind 1: cafeteria): a plan's icon removes it, the
        // button adds one.
        item { with(MealPlanListItems(takeawayList, onAddTakeaway, onRemoveTakeaway, 0)) { invoke() } }
        item { with(MealPlanListItems(cafeteriaList, onAddCafeteria, onRemoveCafeteria, 1)) { invoke() } }
        if (!isAddType && editable) {
            item { TextButton(onClick = onDeleteMealGroup, Modifier.fillMaxWidth()) { Text("删除分组") } }
        }
    }
}
