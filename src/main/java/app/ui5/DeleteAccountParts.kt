package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.delete.DefaultAction
import app.account.delete.DeleteAccountViewModel
import app.account.delete.DeleteState
import app.auth4.LoadingState
import app.theme.AppTheme

/** The delete-account page's bar: its title and a back button. */
@Composable
fun DeleteContent(navigator: NavHostController) {
    TopAppBar(
        title = { Text(stringResource(app.R.string.account_delete), style = AppTheme.typography.titleMedium) },
        navigationIcon = { IconButton(onClick = { navigator.popBackStack() }) { Text("<", color = AppTheme.colors.textPrimary) } },
        backgroundColor = AppTheme.colors.topBarBackground,
    )
}

/** What deleting the account means for the account [viewModel] deletes. */
@Composable
fun ExtraContent(viewModel: DeleteAccountViewModel) {
    Text(viewModel.account, Modifier.fillMaxWidth().padding(16.dp), color = AppTheme.colors.textPrimary)
}

/** The delete button: asks whether the account may be deleted; off while that question runs. */
@Composable
fun StatusMessage(uiState: Any?, viewModel: DeleteAccountViewModel) {
    val asking = (uiState as? DeleteState)?.queryState is LoadingState
    Button(onClick = { viewModel.sendEvent(DefaultAction.Third) }, Modifier.fillMaxWidth().padding(16.dp), enabled = !asking) {
        Text(stringResource(app.R.string.delete))
    }
}
