/*
 * Routes each meal event to its effect: screen navigation, a message, a QR check, or a coroutine
 * launched on the shared scope that changes sheet or dialog state. Where a job is launched and a
 * refresh is also sent, launch does not suspend, so RefreshMealGroupEvent reaches the view model
 * without waiting for that job to finish.
 */
package app.order

import android.net.Uri
import androidx.navigation.NavHostController
import app.errors.Event
import app.cart.detail.PrivacyAgreementUi
import app.ui5.QrCheckHandler
import app.components.DialogState
import app.ui4.MessageState
import app.ui.BottomSheetController
import app.util.CommonUtils
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigationEventHandler(
    private val context: MessageState,
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val loadingState: BottomSheetController,
    private val errorState: BottomSheetController,
    private val dialogState: DialogState,
    private val dismissState: BottomSheetController
) : suspend (Event) -> Unit {

    override suspend fun invoke(event: Event) {
        // Events other than meal events are ignored
        if (event is MealEvent) {
            when (event) {
                is NeedAgreeEffect -> PrivacyAgreementUi.navigate(navController, event.privacyAgreement)
                is HomeToastEffect -> CommonUtils.appendUrl(context, event.text)
                is DeleteMealGroupSuccessEffect -> {
                    // Hides the loading sheet and then the error sheet in one job; the refresh
                    // below passes true, as the next branch does.
                    coroutineScope.launch(block = SequentialFlowAwaiter(loadingState, errorState))
                    viewModel.sendEvent(RefreshMealGroupEvent(true))
                }
                is ItemsSummaryItemAdapter -> {
                    coroutineScope.launch(block = RefreshSessionJob(loadingState))
                    viewModel.sendEvent(RefreshMealGroupEvent(true))
                }
                // RefreshEvent and AddressRemark are matched by equality, not by type, so each is
                // a single instance; this branch closes the dialog and refreshes with false.
                RefreshEvent -> {
                    coroutineScope.launch(block = CloseSheetJob(dialogState))
                    viewModel.sendEvent(RefreshMealGroupEvent(false))
                }
                is LoggedScanEffect -> QrCheckHandler.handleQrCheckData(
                    navController,
                    event.qrCheckData,
                    event.qrCode,
                    false,
                    ScanToastCallback(context, 1)
                )
                is Go2ReceiveEvviDorEffect -> {
                    LogUtils.logString("LLLLL:" + event.url)
                    // The event URL is parsed and navigated to as a deep link, so the graph must
                    // hold a matching destination, otherwise navigate throws.
                    val uri = Uri.parse(event.url)
                    navController.navigate(uri)
                }
                AddressRemark -> coroutineScope.launch(
                    block = ConsumeOpenedNoticeSuspend(dismissState, viewModel, true)
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
