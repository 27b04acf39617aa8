package launch

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.launch.ActivityContentLambda
import app.launch.MainContentLambda
import app.coroutines.PushViewModel
import app.paycode.SessionViewModel
import com.lorrara.android.v4.MainActivity
import locals.LocalAuthManager
import locals.LocalCodeListener
import locals.LocalHeaderOptions
import locals.LocalSession

/**
 * The main screen: MainContentLambda's kind 0 body, under the app-level locals its screens read:
 * the session's auth manager and push store (the activity's view model) and the pay-code session
 * (its code state, and the intent holder the navigation host takes deep links from).
 */
@Composable
fun MainContent(activity: MainActivity) {
    val mainViewModel = activity.mainViewModel
    val session: SessionViewModel = viewModel()
    // The device's registration (PushViewModel: its id, InitDeviceAppV1, and the push token) follows the login while the app runs.
    viewModel<PushViewModel>()
    CompositionLocalProvider(
        LocalAuthManager provides mainViewModel.sessionRepository,
        LocalHeaderOptions provides mainViewModel.pushStore,
        LocalCodeListener provides session.codeStateHolder,
        LocalSession.key provides session,
    ) {
        MainContentLambda(activity, 0).invoke(currentComposer, 0)
    }
}

/** The high layer's scene: ActivityContentLambda's kind 0 body (the theme around the scene's route). */
@Composable
fun HighLayerContent(sceneType: String, extras: Bundle) {
    ActivityContentLambda(sceneType, extras, 0, 0).invoke(currentComposer, 0)
}
