package app.order

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import app.navigation3.ReceiveEvviDorPage
import app.ui4.PanelHost
import app.ui5.QrCheckHandler
import components.ToastHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the home page does with its view model's one-off events: a toast shows its text, a red packet link opens the
 * page that receives it, a deleted meal group closes the group sheets, a saved one its editor (the group sheet shows the
 * group as loaded again), and a code scanned before the login goes on as a
 * logged-in scan (the tree's NavigationEventHandler: QrCheckHandler.handleQrCheckData). Other events change nothing here.
 */
@OptIn(ExperimentalMaterialApi::class)
fun onHomeEvent(
    event: MealEvent,
    toastState: ToastHostState,
    navController: NavHostController,
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    overlaySheetState: ModalBottomSheetState,
    baseSheetState: ModalBottomSheetState,
    panelState: PanelHost,
    noticeSheetState: ModalBottomSheetState,
) {
    when (event) {
        is HomeToastEffect -> toastState.show(event.text)
        is Go2ReceiveEvviDorEffect ->
            navController.navigate(ReceiveEvviDorPage.page.build(emptyMap(), mapOf("url" to event.url)))
        is DeleteMealGroupSuccessEffect -> scope.launch {
            overlaySheetState.hide()
            baseSheetState.hide()
        }
        SaveMealGroupSuccessEffect -> scope.launch { overlaySheetState.hide() }
        is LoggedScanEffect -> QrCheckHandler.handleQrCheckData(navController, event.qrCheckData, event.qrCode, false) { toastState.show(it) }
        else -> {}
    }
}

/** A meal group saved (made or changed) on the server: its editor closes. */
object SaveMealGroupSuccessEffect : MealEvent
