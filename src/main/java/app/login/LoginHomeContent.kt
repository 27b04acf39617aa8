package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.session.LoginHomeLauncher
import app.session.SessionViewModel
import app.ui4.ActionButton
import com.lorrara.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The login home's body (ProfileScreen): one button a login option of LoginHomeLauncher (1 phone, 2 e-mail,
 * 3 company number, 0 the scan page, which the root graph registers under Scan); each notes its page and shows the
 * agreement sheet. [notificationsEnabled] is read by nothing here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginScreen(
    navigator: NavHostController,
    coroutineScope: CoroutineScope,
    sessionViewModel: SessionViewModel,
    bottomSheetState: ModalBottomSheetState,
    notificationsEnabled: State<Boolean>,
) {
    val options = mapOf(1 to R.string.login_home_phone, 2 to R.string.login_home_email, 3 to R.string.login_home_company, 0 to R.string.login_home_scan)
    // ProfileScreen's ConstraintLayout places only the children it knows by a layout id.
    Column(Modifier.layoutId("loginOptions").fillMaxSize().padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically)) {
        options.forEach { (variant, textRes) ->
            ActionButton(textRes, Modifier.fillMaxWidth(), onClick = LoginHomeLauncher(sessionViewModel, coroutineScope, bottomSheetState, variant)::invoke)
        }
    }
}
