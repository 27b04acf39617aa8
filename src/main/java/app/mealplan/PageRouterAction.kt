/*
 * Handles back presses in two stages. The first visible sheet, checked in the order loading,
 * error, done, is dealt with and nothing else happens; the loading and error sheets are handed to
 * coroutines, and the done sheet calls onDone. Only when no sheet is visible does routing depend
 * on the page kind.
 */
package app.mealplan

import app.settings.DeviceInfo
import app.settings.OrderAction
import app.settings.PageKind
import app.card.CardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.sheet.SheetState
import app.navigation.Navigator

class PageRouterAction(
    private val loadingSheetState: SheetState,
    private val scope: CoroutineScope,
    private val errorSheetState: SheetState,
    private val doneSheetState: SheetState,
    private val onDone: () -> Unit,
    private val viewModel: MenuViewModel,
    private val navController: Navigator
) : () -> Unit {
    override fun invoke() {
        // Because this is an if-else chain, a single press handles at most one sheet even when
        // several are visible.
        if (loadingSheetState.isVisible()) {
            scope.launch {
                cartLoadCoroutine(loadingSheetState)
            }
        } else if (errorSheetState.isVisible()) {
            scope.launch {
                cartClearCoroutine(errorSheetState)
            }
        } else if (doneSheetState.isVisible()) {
            onDone()
        } else {
            val whichPage = viewModel.getEntryType()
            if (DeviceInfo.isMealPlanDetailPage(whichPage)) {
                navController.popBackStack()
            } else if (DeviceInfo.isRestaurantPage(whichPage) || DeviceInfo.isSmartBuffetPage(
                    whichPage
                )
            ) {
                // Example: on the restaurant page with fromSource AlterOrder, back switches the
                // entry type to meal plan detail instead of popping. With any other source it
                // pops.
                when (viewModel.fromSource) {
                    OrderAction.MealPlan, OrderAction.AlterOrder, OrderAction.RestoreCart -> {
                        viewModel.entryTypeState.value = PageKind.PAGE_MEALPLAN_DETAIL
                        // The event is sent after the entry type changes and asks for no cart
                        // refresh.
                        viewModel.sendEvent(event = CardController(triggerCartRefresh = false))
                    }

                    else -> {
                        navController.popBackStack()
                    }
                }
            }
        }
    }
}
