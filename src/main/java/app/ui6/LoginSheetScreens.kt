package app.ui6

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.cart.detail.LoginSheet
import app.state.invokeComposable
import com.lorrara.android.R

/** The unauthorized user's sheet (UserUnauthorizedSheet, app.navigation3.ComposeLambda kind 6); [viewModel] is always null. */
fun showLoginScreen(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { LoginSheet(navigator, R.string.compose_user_unauthorized) }
