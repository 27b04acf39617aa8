package app.navigation3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.auth4.getOrNull
import app.list.AppListScreen
import app.locals.LocalSessionViewModel
import app.order.model.ThirdApp
import app.screen.AppClickEvent
import app.screen.AppSquareEffectHandler
import app.screen.AppSquareToast
import app.screen.SessionViewModel
import app.ui4.MessageHost
import app.ui4.rememberMessageState
import com.lorrara.android.R
import kotlinx.collections.immutable.toPersistentList

/**
 * The app square's body once the list has loaded; [hasApps] is false for an empty list. The apps are the tree's
 * [AppListScreen] (open ones first); a tap on an app that is closed now and may not be entered shows its hours' message,
 * any other sends [AppClickEvent] to the square's view model (its disclaimer, then its login address).
 */
@Composable
fun AppSquareBody(hasApps: Boolean) {
    val viewModel = LocalSessionViewModel.current ?: return
    val state by viewModel.titleState.collectAsState()
    val apps = (state.uiState.getOrNull() as List<*>?).orEmpty().filterIsInstance<ThirdApp>().toPersistentList()
    val context = LocalContext.current
    if (!hasApps) return Box(Modifier.fillMaxSize())
    AppListScreen(apps, { app ->
        if (!app.isAvailable && !app.isCanEnterWhenUnavailable) viewModel.sendEffect { AppSquareToast(context.getString(R.string.app_closed_now, app.appName)) }
        else viewModel.sendEvent(AppClickEvent(app.thirdAppId, app.appName))
    })
}

/**
 * The square's effects while it shows (the tree collected them beside its body, with the root and the home
 * navigators): toasts, the disclaimer page, the app's page ([AppSquareEffectHandler]).
 */
@Composable
fun AppSquareEffects(viewModel: SessionViewModel, navigator: NavController, homeNavigator: NavController) {
    val toastState = rememberMessageState()
    val ordering = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        val handler = AppSquareEffectHandler(toastState, navigator, homeNavigator, ordering)
        viewModel.events.collect { handler(it) }
    }
    MessageHost(toastState)
}
