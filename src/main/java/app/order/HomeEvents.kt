package app.order

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import app.navigation3.ReceiveEvviDorPage
import app.ui4.PanelHost
import components.ToastHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the home page does with its view model's one-off events: a toast shows its text, a red packet link opens the
 * page that receives it, and a deleted meal group closes the group sheets. Other events change nothing here.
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
        else -> {}
    }
}
