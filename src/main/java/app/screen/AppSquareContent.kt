/*
 * Renders the app square for a session view model. It provides the model's account, app and config
 * repositories, and the model itself, to child composables through composition locals. It also
 * turns overscroll effects off and sets black as the default content color. What it draws comes
 * from titleState, collected with the lifecycle: a full-size loading indicator while uiState is
 * LoadingResultState, otherwise AppSquareBody.
 */
package app.screen

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth4.LoadingResultState
import app.auth4.getOrNull
import app.locals.LocalAccountRepository
import app.locals.LocalAppRepository
import app.locals.LocalConfigRepository
import app.locals.LocalSessionViewModel
import app.navigation3.AppSquareBody
import app.ui4.LoadingIndicator
import com.lorrara.android.common.utils.LogUtils

/** Refreshes the app square each time the screen comes back to the foreground. */
fun appSquareResumeObserver(viewModel: SessionViewModel) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        // Every other lifecycle event is ignored.
        viewModel.sendEvent(ResumeEvent)
    }
}

@Composable
fun AppSquareContent(viewModel: SessionViewModel) {
    CompositionLocalProvider(
        LocalAccountRepository provides viewModel.accountRepository,
        LocalOverscrollFactory provides null,
        LocalAppRepository provides viewModel.appRepository,
        LocalConfigRepository provides viewModel.configRepository,
        LocalSessionViewModel provides viewModel,
        LocalContentColor provides Color.Black
    ) {
        // The square reloads its app list each time the page resumes (its resume observer, registered while it shows).
        app.ui4.OnLifecycleEvent(appSquareResumeObserver(viewModel)::onStateChanged)
        val state by viewModel.titleState.collectAsStateWithLifecycle()
        LogUtils.d("LLLLL:state=" + state.uiState)
        when (state.uiState) {
            is LoadingResultState -> LoadingIndicator(Modifier.fillMaxSize())

            else -> {
                // A null result falls back to an empty list, so AppSquareBody gets false; a list
                // of three apps gives true.
                val apps = state.uiState.getOrNull() as List<*>?
                AppSquareBody(!(apps ?: emptyList<Any>()).isEmpty())
            }
        }
    }
}
