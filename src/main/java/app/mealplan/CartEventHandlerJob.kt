/*
 * Reacts to one event from the menu view model by showing a message, calling onDone, hiding the
 * loading sheet, or opening the fill-order page. Toast events carry their own text, while the two
 * remark events show fixed string resources.
 */
package app.mealplan

import android.content.res.Resources
import app.message.showMessage
import app.ui4.MessageState
import app.navigation3.FillOrderPage
import app.settings.GsonUtils
import app.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.sheet.SheetState

/**
 * Handles various navigation and UI events emitted by the ViewModel.
 */
suspend fun cartEventHandlerJob(
    eventItem: Any,
    messageState: MessageState,
    resources: Resources,
    onDone: (Any?) -> Unit,
    scope: CoroutineScope,
    viewModel: MenuViewModel,
    navController: Navigator,
    loadingSheetState: SheetState
) {
    // Anything that is not a DiningEvent is ignored, and because the when has no else branch,
    // DiningEvent subtypes not listed here are ignored too.
    if (eventItem is DiningEvent) {
        when (eventItem) {
            is MealPlanDetailToast -> {
                MessageState.setText(messageState, eventItem.text)
            }

            AddressRemark -> {
                val message = resources.loadString(2131951945)
                showMessage(messageState, message)
            }

            is AddressRemarkConfig -> {
                val message = resources.loadString(2131952594)
                showMessage(messageState, message)
            }

            PageSelectedEvent -> {
                onDone.invoke(null)
            }

            BaseChargeDetailFragment -> {
                // Hiding suspends, so it runs in a new coroutine on scope and this handler returns
                // without waiting for the sheet to close.
                scope.launch {
                    awaitCartReloadJob(loadingSheetState)
                }
            }

            is SyncSelectedStateSuccess -> {
                viewModel.fillOrderFlagRepository.pending = true    // 设置标识
                // Both route values are strings: the valid item list is serialized to JSON and the
                // cart version goes through nullToNullString, while the second map passed is
                // empty.
                val path = FillOrderPage.page.buildRoute(
                    mapOf(
                        "fixValidCartItemNoList" to GsonUtils.toJson(eventItem.fixValidCartItemNoList),
                        "cartVersion" to eventItem.cartVersion.nullToNullString()
                    ),
                    emptyMap()
                )
                navController.navigate(path)
            }
        }
    }
}
