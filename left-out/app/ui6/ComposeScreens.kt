// Not built: ScreenScaffold, a screen of another version whose view model (ScreenViewModel), top bar, bottom bar and
// content exist nowhere in the tree; app.navigation3.ScreenContentLambda kind 5 (the login graph's login home route,
// reached from the root host) shows it: open work. See README "Left out". The rest of app/ui6/ComposeScreens.kt is built. Kept verbatim.
package app.ui6

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppTheme
import app.ui4.PermissionComposables

@Composable
fun ScreenScaffold(
    navigator: NavHostController,
    viewModel: ScreenViewModel = hiltViewModel(),
) {
    PermissionComposables.restaurantStatusPreview()

    // The hosting context must be an Activity, or this cast throws ClassCastException.
    val context = LocalContext.current as Activity
    val colors = AppTheme.colors

    Scaffold(
        modifier = Modifier.background(colors.background),
        topBar = { ScreenTopBar(viewModel, context, navigator) },
        bottomBar = { ScreenBottomBar(viewModel, context) },
    ) { paddingValues ->
        ScreenContent(viewModel, context, paddingValues)
    }
}
