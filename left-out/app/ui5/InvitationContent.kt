// Not built: InvitationScreen of app/ui5/InvitationContent.kt (another version's invitation result page over
// app.invitationresult.InvitationResultViewModel, closeInvitation, openDestination and unwrapValue, which exist nowhere);
// nothing calls it (its ScreenDispatcher index is among the unbuilt ones). Moved verbatim with its own imports.
package app.ui5

import app.invitationresult.InvitationResultViewModel
import app.navigation.closeInvitation
import app.navigation.openDestination
import app.result.unwrapValue

@Composable
fun InvitationScreen(navController: NavHostController, viewModel: InvitationResultViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()

    // unwrapValue is only reached in the LoadedResultState branch, so errors show the retry panel
    // and an empty result shows the loader.
    when (uiState.result) {
        is UiError -> {
            RetryPanel(onRetry = { viewModel.retry() })
        }
        EmptyResultState -> {
            LoadingIndicator()
        }
        is LoadedResultState -> {
            // The cast requires the hosting context to be an Activity; any other Context type
            // makes it throw ClassCastException.
            val activity = LocalContext.current as Activity
            InvitationResultContent(
                uiState.result.unwrapValue(),
                { closeInvitation(navController, activity) },
                { openDestination(navController, it) }
            )
        }
    }
}

