/*
 * Builds the meal-plan list screen in Compose. showViewModelScreen reads the MapListViewModel's
 * uiState and shows one of three things: a retry panel on error, a loading indicator, or the
 * loaded list. View-model events become text for a message state that is drawn on top of that
 * content. A loaded list passes through showDataScreen, a Scaffold whose top bar visibility
 * follows the list's scroll state, and then ItemsListContent, which draws one clickable
 * showMealPlanMap row per plan. Back pops the navigation stack, and a row click goes through
 * navigateToMealPlan. matchesEntry is a separate helper that tests whether a map holds a given
 * key-value pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MealPlanScreens")

package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import app.map2.reportMealPlan
import app.platform.compat.collectStateFlowWithLifecycle
import app.errors.RetryPanel
import app.errors.SideEffects as ScreenSideEffects
import app.group.detail.BackClickLambda
import app.maplist.MapListState
import app.maplist.MapListViewModel
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.state.asError
import app.state.unwrapValue
import app.theme.LocalAppTypography
import app.theme.LocalThemeColors
import app.ui4.ComposeComponents.LocalizedResourceImage as DrawableIcon
import app.ui4.LoadingIndicator
import app.ui4.ComposeComponents.shouldShowLowerShadow as isAtTop
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.PermissionComposables.showStateMessage
import app.ui6.toComposeColor
import com.lorrara.android.data.model.MealPlanForMap
import com.lorrara.android.data.model.TextUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Returns true only when the map has the entry's key mapped to an equal value.
 */
fun <K, V> matchesEntry(map: Map<K, V>, element: Map.Entry<K, V>): Boolean {
    val value: Any? = map.get(element.key)
    // A non-null lookup settles the answer by equals alone, with no second lookup.
    if (value != null) {
        return value == element.value
    }

    // A null from get is ambiguous (key absent or mapped to null), so containsKey decides: map
    // {a=null} with entry (a, null) gives true, while an empty map with the same entry gives
    // false.
    return element.value == null && map.containsKey(element.key);
}

@Composable
fun showMealPlanMap(map: MealPlanForMap, onItemClick: () -> Unit) {
    // clickable comes before padding, so the tap area and its feedback cover the padding too;
    // heightIn keeps the row at least 64dp tall even with no subtitles.
    Row(

        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .clickable(onClick = onItemClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {

        // weight(1f) gives the text column all the width left after the icon, keeping the icon at
        // the row's end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = map.title,
                modifier = Modifier,
                color = LocalThemeColors.current.primaryText,
                style = LocalAppTypography.current.title,
            )
            // Each subtitle gets its own line, colored from its own TextUI color.
            map.subTitles
                .forEach { subTitle: TextUI ->
                    Text(
                        text = subTitle.text,
                        modifier = Modifier,
                        color = toComposeColor(subTitle.color),
                        style = LocalAppTypography.current.subtitle,
                    )
                }
        }
        // The trailing icon is tinted with the theme's secondary icon color and padded 16dp on
        // both sides.
        DrawableIcon(
            2131231223,
            Modifier.padding(horizontal = 16.dp),
            LocalThemeColors.current.secondaryIcon,
        )
    }
}

@Composable
fun showDataScreen(data: ImmutableList<MealPlanForMap>, onBack: () -> Unit, onItemClick: (MealPlanForMap) -> Unit) {
    // One list state is shared by the top bar check and the list, so the bar reacts to the same
    // scroll position the list updates.
    val listState = rememberLazyListState()
    val shouldShowNavigation = isAtTop(listState, 32)
    // The Scaffold's content padding is forwarded to the list, so the first item is not hidden
    // under the top bar.
    Scaffold(
        topBar = {
            BackClickLambda(
                show = shouldShowNavigation,
                onBack = onBack
            )
        },
        content = { padding: PaddingValues ->
            ItemsListContent(
                items = data,
                listState = listState,
                onItemClick = onItemClick,
                padding = padding
            )
        },
    )
}

/** [showDataScreen] in the compiled form app.ui4.ScopedActionLambda calls it (changed flags and composer first). */
fun showDataScreen(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Unit, onItemClick: (MealPlanForMap) -> Unit,
                   data: ImmutableList<MealPlanForMap>) = app.state.invokeComposable(composer, changed) { showDataScreen(data, onBack, onItemClick) }

@Composable
fun showViewModelScreen(navController: NavController, viewModel: MapListViewModel = hiltViewModel()) {
    val messageState = rememberMessageState()
    // Each event is shown through its toString text.
    ScreenSideEffects(viewModel.eventFlow) { message -> messageState.show(message.toString()) }

    Box {
        // The collected value is cast to MapListState; any other type throws here.
        val viewModelState =
            collectStateFlowWithLifecycle(viewModel.uiState).value as MapListState
        when (val uiState = viewModelState.uiState) {
            is UiError -> {
                val error = uiState.asError()
                RetryPanel(
                    error = error,
                    onRetry = { viewModel.reload() }
                )
            }
            // An empty result is treated as still loading and shows the indicator.
            EmptyResultState -> {
                LoadingIndicator()
            }
            is LoadedResultState -> {
                // The loaded value is converted because showDataScreen takes an ImmutableList.
                val items = unwrapValue<List<MealPlanForMap>>(uiState).toImmutableList()
                // popBackStack returns a Boolean, so this lambda is wrapped as { onBack() } below
                // to fit showDataScreen's () -> Unit.
                val onBack = { navController.popBackStack() }
                val onItemClick = { item: MealPlanForMap -> navController.navigateToMealPlan(item) }
                showDataScreen(items, { onBack() }, onItemClick)
            }
        }

        // Drawn after the state content inside the Box, so messages appear above the list, panel
        // or indicator.
        showStateMessage(messageState)
    }
}

/** The food map page's list: one [showMealPlanMap] row per meal plan, inside the scaffold's [padding]. */
@Composable
fun ItemsListContent(items: ImmutableList<MealPlanForMap>, listState: LazyListState, onItemClick: (MealPlanForMap) -> Unit, padding: PaddingValues) {
    // contentPadding is applied inside the scrolling area, so items start below the bar but can
    // scroll up under it.
    LazyColumn(state = listState, contentPadding = padding) {
        // Items have no key, so rows are identified by position; each row forwards its own plan to
        // onItemClick.
        items(items) { item -> showMealPlanMap(item) { onItemClick(item) } }
    }
}

/** Opens [plan] as the food map's single meal plan (MealPlanActionFunction's way). */
fun NavController.navigateToMealPlan(plan: MealPlanForMap) = reportMealPlan(this, plan)
