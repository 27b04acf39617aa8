package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.state.invokeComposable
import com.lorrara.android.data.model.NavigationData

/** ShowNavigationApps for callers in compiled form (ComposableScreenLambda kind 2, the navigation apps sheet). */
fun ShowNavigationApps(navigator: NavController, data: NavigationData, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ShowNavigationApps(navigator, data) }
