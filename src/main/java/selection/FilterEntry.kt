package selection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.state.invokeComposable
import survey.DialogsContent
import survey.SurveyViewModel

/**
 * The survey page's content under its top bar, in the compiled form ui.compose.SwitchLambda (kind 3)
 * hands TitledScaffold: DialogsContent with [firstState] as its confirm-dialog flag and [secondState]
 * as the close action held back while answers are entered; the notice and loading flags are its own.
 */
class FilterEntry(
    private val viewModel: SurveyViewModel,
    private val navigator: NavHostController,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
) : (PaddingValues, Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int): Any? =
        invokeComposable(composer, changed) {
            val showNoticeDialog = remember { mutableStateOf(false) }
            val showLoading = remember { mutableStateOf(false) }
            DialogsContent(
                viewModel, navigator, firstState as MutableState<Boolean>, secondState as MutableState<(() -> Unit)?>,
                showNoticeDialog, showLoading, paddingValues,
            )
        }
}
