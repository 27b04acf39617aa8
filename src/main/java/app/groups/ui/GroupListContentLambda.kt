/*
 * Chooses the screen body from the current UiState: a retry panel on error, a loading indicator on
 * empty when allowed, and a lazy list once loaded. The loaded groups are filtered by name with the
 * query, bucketed by their first meal type, and the buckets are sorted by key before
 * GroupListItems builds the rows. Selection, locking and click handling pass straight through to
 * GroupListItems.
 */
package app.groups.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.errors.ErrorScreenKt.RetryPanel as ErrorContent
import com.lorrara.android.data.model.GroupResource
import app.auth4.EmptyResultState
import app.auth4.ErrorResultState
import app.auth4.LoadedResultState
import loadstate.dataOrNull
import api.input.Meal
import app.ui4.LoadingIndicator as LoadingView
import app.ui.common.navigationBarPadding as navigationBarPaddingValues
import widget.plus
import java.util.TreeMap
import app.groups.ui.SwitchAction as GroupScreenAction

/**
 * Screen body: error view, loading indicator or the groups filtered by the
 * query and grouped by their first meal type.
 */
@Composable
internal fun GroupListContentLambda(
    viewModel: AddMealplanInMealGroupViewModel,
    selectable: Boolean,
    showLoading: Boolean,
    listState: LazyListState,
    selectedGroups: SnapshotStateList<GroupResource>,
    onGroupClick: (GroupResource, Boolean) -> Unit,
    lockedGroups: SnapshotStateList<GroupResource>,
    onGroupToggle: (GroupResource, Boolean) -> Unit,
    uiState: State<GroupSelectState>,
    query: MutableState<String>,
    paddingValues: PaddingValues,
) {
    Box(modifier = Modifier.padding(paddingValues)) {
        when (val state = uiState.value.uiState) {
            is ErrorResultState -> {
                // The retry callback is remembered per viewModel and selectable, so a new
                // SwitchAction is made only when one of them changes.
                ErrorContent(
                    onRetry = remember(viewModel, selectable) { GroupScreenAction(viewModel, selectable, 0) },
                )
            }
            EmptyResultState -> {
                // With showLoading false, the empty state leaves the box blank.
                if (showLoading) {
                    LoadingView()
                }
            }
            is LoadedResultState -> {
                // A null result from dataOrNull becomes an empty list, which produces an empty
                // LazyColumn.
                val groups = (uiState.value.uiState.dataOrNull() as List<GroupResource>?) ?: emptyList()
                // The match is case-sensitive (ignoreCase is false), so the query "Lunch" misses
                // the name "lunch box", and an empty query keeps every group.
                val filteredGroups = groups.filter { it.name.contains(query.value, false) }
                // Groups without any meal type are collected under Meal.Unknown.
                val groupedByMeal = filteredGroups.groupBy { it.mealTypeList.firstOrNull() ?: Meal.Unknown }
                // TreeMap orders the buckets by the keys' natural ordering, so the headers always
                // come out in the same order, whatever the list order.
                val sortedGroups = TreeMap(groupedByMeal)
                LazyColumn(
                    modifier = Modifier,
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp) + navigationBarPaddingValues(),
                    content = remember(
                        groups,
                        selectable,
                        sortedGroups,
                        selectedGroups,
                        onGroupClick,
                        lockedGroups,
                        onGroupToggle,
                    ) {
                        // remember compares its keys with equals, so a freshly built TreeMap with
                        // the same contents keeps the cached lambda. query is not a key; it is
                        // passed as the state object so the rows read its current value.
                        GroupListItems(
                            groups,
                            selectable,
                            sortedGroups,
                            selectedGroups,
                            onGroupClick,
                            query,
                            lockedGroups,
                            onGroupToggle,
                        )
                    },
                )
            }
        }
    }
}
