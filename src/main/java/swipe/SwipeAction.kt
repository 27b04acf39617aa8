package swipe

import androidx.navigation.NavHostController
import lists.ListViewModel
import records.SwipeEntry

/** A swipe row's swipe (kind 6): a row swiped away is removed from the list. */
class SwipeAction(val kind: Int, val entry: SwipeEntry, val viewModel: ListViewModel, val navigator: NavHostController) : (Any?, Any?) -> Any? {
    override fun invoke(direction: Any?, dismissed: Any?): Any? {
        if (dismissed == true) viewModel.remove(entry)
        return Unit
    }
}
