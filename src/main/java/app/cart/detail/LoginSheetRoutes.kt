package app.cart.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation3.FaceAdd
import app.navigation3.navigateTo
import app.state.invokeComposable
import app.ui5.SetupFaceUI
import com.lorrara.android.R

/*
 * The login graph's face setting and register sheets (app.navigation3.ComposeLambda kinds 0 and 1);
 * the register sheet shows its title and a button that closes the sheet.
 */

/** A sheet with its title and a button that goes back. */
@Composable
fun LoginSheet(navigator: NavHostController, title: Int) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(title))
        Button(onClick = { navigator.popBackStack() }, modifier = Modifier.padding(top = 24.dp).fillMaxWidth()) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

/**
 * The face setting sheet (FaceSetting): the face setup page; its button opens the face capture (faceAdd, ScanScreen),
 * which pops back to this sheet (FaceSettingCallback). [viewModel] is always null, the sheet has none.
 */
fun LoginRoute(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { SetupFaceUI { navigator.navigateTo(FaceAdd.INSTANCE) } }

/** The register sheet (Register). */
fun CartDetailRoute(navigator: NavHostController, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { LoginSheet(navigator, R.string.compose_register) }
