package sheet

import androidx.compose.material3.SheetState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* The option sheet's and the message page's handlers (ScreenContent 4, 5, 6). */

/** An option row's tap (kind 3 picks the option, kind 4 clears a picked one); handed the index and the option. */
class OptionAction(val viewModel: OptionsViewModel, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, option: Any?): Any? {
        if (kind == 3) viewModel.select(index as Int) else if (viewModel.selected.intValue == index) viewModel.select(-1)
        return Unit
    }
}

/** The option sheet's dismissal (kind 1): the picked option goes back to the kept one. */
class DismissAction(val viewModel: OptionsViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.dismiss()
        return Unit
    }
}

/** The option sheet's confirm (kind 0): keeps the picked option and closes the sheet. */
class ConfirmAction(val viewModel: OptionsViewModel, val scope: CoroutineScope, val sheetState: SheetState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.confirm()
        scope.launch { sheetState.hide() }
        return Unit
    }
}

/** Opens the route (kind 1, a row's link) or the tapped link (kind 3, a message's text) it is handed. */
class NavigateAction(val navigator: NavHostController, val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? {
        navigator.navigate(route as String)
        return Unit
    }
}
