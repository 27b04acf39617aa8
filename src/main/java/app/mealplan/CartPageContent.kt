/*
 * Picks one of three screens for the cart page from the page kind and passes it the view model,
 * the current state values and function objects for user actions. Meal plan detail gets the
 * fullest set of callbacks. The restaurant page gets a sheet action and a route action. Smart
 * buffet gets only the view model, the restaurant state and onDone.
 */
package app.mealplan

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import app.navigation.Navigator
import app.settings.DeviceInfo
import app.settings.PageKind
import app.ui6.RestaurantDetailScreen
import app.ui6.RestaurantContent
import app.cart.actions.CartSheetAction
import app.binding.CartActionHandler
import app.binding.CartScreens
import app.ui.sheet.SheetState

@Composable
fun AnimatedContentScope.CartPageContent(
    viewModel: MenuViewModel,
    scope: CoroutineScope,
    loadingSheetState: SheetState,
    onDone: () -> Unit,
    activity: Activity?,
    navController: Navigator,
    scrollState: ScrollState,
    errorSheetState: SheetState,
    onAction: (Any?) -> Unit,
    restaurantState: State<MealRestaurantState>,
    flagState: MutableState<Boolean>,
    quantityState: State<Int>,
    modifier: Modifier,
    whichPage: PageKind,
) {
    // The checks run in order and the first match wins; a page kind that matches none of them
    // renders nothing.
    if (DeviceInfo.isMealPlanDetailPage(whichPage)) {
        // A meal plan id with no entry in the bundles map falls back to an empty list, so the
        // detail screen still gets a list.
        val mealPlanFlow =
            viewModel.repository.mealPlanBundles[viewModel.mealPlanId]
                ?: emptyList<MealPlanBundleEntry>()
        val mealPlanList = mealPlanFlow.toPersistentList()
        val item = restaurantState.value
        // Reading these .value properties during composition subscribes this composable to the
        // states, so a change to any of them re-runs this branch.
        val isExpanded = flagState.value
        val activeItemIndex = quantityState.value
        // Several callbacks are the same class built with different kind numbers, such as
        // NavigationCallback with 15 and 16 or CartActionHandler with 7 and 8; the number chooses
        // the behavior.
        app.ui6.RestaurantDetailScreen.RestaurantDetailContent(
            item,
            mealPlanList,
            activeItemIndex,
            isExpanded,
            onAction2 = OrderStateUpdater(24, flagState),
            onAction = ActivityCallback(15, loadingSheetState, scope),
            viewModel = viewModel,
            onDone = onDone,
            onReorderClick = CartActionHandler(7, viewModel),
            onRemoveItem = CartActionHandler(8, viewModel),
            onAddToCart = app.mealplan.PhoneListCallback(navController, activity),
            onOpenOrder = NavigationCallback(navController, 15),
            onCloseCart = NavigationCallback(navController, 16),
            modifier
        )
    } else if (DeviceInfo.isRestaurantPage(whichPage)) {
        val item = restaurantState.value
        // The route action uses kind 1, which makes RouteNavigationAction navigate to the
        // Qualification path for the view model's restaurantId.
        app.binding.CartScreens.CartStateContent(
            this,
            viewModel,
            item,
            CartSheetAction(viewModel, scope, scrollState, errorSheetState, 6),
            RouteNavigationAction(navController, viewModel, 1),
            onAction,
            onDone,
            modifier
        )
    } else if (DeviceInfo.isSmartBuffetPage(whichPage)) {
        val item = restaurantState.value
        app.ui6.RestaurantContent(viewModel, item, onDone, null)
    }
}
