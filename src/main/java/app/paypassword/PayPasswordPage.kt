package app.paypassword

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth4.UiError
import app.dialog.commonPageTopBar
import app.theme.LocalColors
import app.theme.LocalTypography
import com.lorrara.android.R

/**
 * The pay-password page (me/payPassword), which the pay settings' password switch and its change/remove button open.
 * The tree holds its parts, not the page: [PayPasswordViewModel] and its [PayPasswordState], and the pay settings'
 * page bar. This page joins them: the bar, and a failed state's message under it. The view model of this version
 * sends nothing to the server, so the page sets no password.
 */
@Composable
fun PayPasswordPage(navigator: NavHostController, viewModel: PayPasswordViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value as PayPasswordState
    Scaffold(topBar = { commonPageTopBar(navigator, "支付密码", R.drawable.modal_close) }) { padding ->
        val uiState = state.uiState
        if (uiState is UiError) {
            Text(uiState.message.text.orEmpty(), Modifier.padding(padding).padding(16.dp),
                style = LocalTypography.current.caption2, color = LocalColors.current.secondaryText)
        }
    }
}
