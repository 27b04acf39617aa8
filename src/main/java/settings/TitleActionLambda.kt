package settings

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.event2.FeedbackViewModel

/**
 * Kind 0: the close action of the order feedback page's title bar: with unsaved input the leave
 * confirmation shows ([menuState]), else the page closes.
 */
class TitleActionLambda(
    private val kind: Int,
    private val viewModel: FeedbackViewModel,
    private val navigator: NavHostController,
    private val menuState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (viewModel.hasUnsavedChanges()) (menuState as MutableState<Boolean>).value = true else navigator.popBackStack()
    }
}
