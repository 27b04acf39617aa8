package cafeteria.call

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.lorrara.android.data.model.QrCheckData.CafeteriaCallViewData
import composition.ComposableBlock
import ui.compose.SwitchLambda

/**
 * The cafeteria call page's routes: home, waiting, QR code expiry and the gift page (SwitchLambda
 * kind 13 registers them on the graph).
 */
fun NavGraphBuilder.cafeteriaCallGraph(navigator: NavHostController, viewData: CafeteriaCallViewData?, activity: Activity) {
    SwitchLambda(13, navigator, viewData, activity).invoke(this)
}

object CafeteriaCallNavHost {
    /** The "home" route: the page under the call's own routes, empty itself. */
    @JvmField
    val routeContentLambda: ComposableLambda = ComposableBlock(
        { _: Any?, _: Any?, composer: androidx.compose.runtime.Composer, changed: Int ->
            app.state.invokeComposable(composer, changed) { Box(androidx.compose.ui.Modifier.fillMaxSize()) }
        },
        -1,
        false,
    )
}
