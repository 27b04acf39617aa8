/*
 * Lays out the meal group edit screen as a Scaffold, with GroupTopBarContent as the top bar and
 * GroupDetailContent as the body. It works out the add and personal modes from the node. It passes
 * those modes, the channels and the callbacks straight through to both parts, and keeps no state
 * of its own beyond the list scroll state.
 */
package app.cart.detail

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import api.input.Meal
import api.input.MealGroupSectionUIType
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource
import app.ui4.shouldShowLowerShadow
import app.group.detail.GroupDetailContent
import app.group.detail.GroupTopBarContent

@Composable
fun MealGroupEditor(
    modifier: Modifier,
    mealGroupName: String,
    node: GroupNode?,
    itemList: ItemList,
    selectMap: EventChannel,
    selectTakeawayMealPlanList: ActionChannel,
    selectCafeteriaMealPlanList: ActionChannel,
    onBack: () -> Unit,
    onChangeMealGroupName: (String) -> Unit,
    onAddTakeawayItemInMealGroup: () -> Unit,
    onAddCafeteriaItemInMealGroup: () -> Unit,
    onChangeSelectMap: (Meal, Boolean) -> Unit,
    onRemoveTakeawayMealPlan: (GroupResource) -> Unit,
    onRemoveCafeteriaMealPlan: (GroupResource) -> Unit,
    onSaveMealGroup: (Boolean) -> Unit,
    onDeleteMealGroup: () -> Unit
) {
    // A null node means a new group is being added rather than an existing one being edited.
    val isAddType = node == null
    // Only ClientMember nodes count as personal, and a null node is never personal.
    val isPersonalType = node?.type == MealGroupSectionUIType.ClientMember
    val listState = rememberLazyListState()
    // The same listState also goes to GroupDetailContent, so the top bar shadow follows that
    // list's scrolling.
    val hasShadow = shouldShowLowerShadow(listState, 32)
    Scaffold(
        modifier = modifier,
        topBar = {
            GroupTopBarContent(
                isAddType,
                isPersonalType,
                node,
                itemList,
                hasShadow,
                onBack,
                onSaveMealGroup
            )
        },
        content = {
            GroupDetailContent(
                listState,
                node,
                isPersonalType,
                mealGroupName,
                onChangeMealGroupName,
                selectMap,
                onChangeSelectMap,
                selectTakeawayMealPlanList,
                onRemoveTakeawayMealPlan,
                onAddTakeawayItemInMealGroup,
                selectCafeteriaMealPlanList,
                onRemoveCafeteriaMealPlan,
                onAddCafeteriaItemInMealGroup,
                isAddType,
                onDeleteMealGroup
            )
        }
    )
}
