package app.coroutine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R

/**
 * The change of a company account's bound phone (me/loginClientUnBind; the bound-user page's sheet opens it). Its view
 * model, [LoginClientReducer], takes no event and sends no request: the page shows the unbinding hint under a back bar.
 */
@Composable
fun LoginClientUnBindPage(navigator: NavHostController, viewModel: LoginClientReducer = hiltViewModel()) {
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        Text(stringResource(R.string.unbind_phone_hint), Modifier.padding(horizontal = 32.dp, vertical = 8.dp), color = AppTheme.colors.textPrimary)
    }
}
