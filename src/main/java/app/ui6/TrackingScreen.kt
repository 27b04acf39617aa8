package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import api.input.OrderType
import api.input.PageLocation
import locals.LocalAuthManager
import app.callbacks.ActionCallback
import androidx.activity.compose.LocalActivity
import app.ui.common.CollectEffects as AppStatsTrackingPage
import app.order5.PayEffectHandler
import androidx.navigation.NavHostController as Navigator
import app.navigation3.OrderPay
import app.navigation3.observeBackStack
import app.order5.OrderViewModel
import app.state.invokeComposable

abstract class TrackingScreen {

    companion object {
        @Composable
        fun ViewModelScreen(
            navigator: Navigator,
            viewModel: OrderViewModel = hiltViewModel()
        ) {
            // The cast throws ClassCastException if the current activity is not a
            // FragmentActivity.
            val activity = LocalActivity.current as FragmentActivity
            val authManager = LocalAuthManager.current
            val pageViewStateFlow = viewModel.effects
            
            // Each effect from viewModel.effects goes to PayEffectHandler, which also receives the
            // activity, auth manager, view model and navigator.
            AppStatsTrackingPage(pageViewStateFlow) { effect ->
                PayEffectHandler(
                    effect = effect,
                    activity = activity,
                    viewModel = viewModel,
                    authManager = authManager,
                    navigator = navigator
                )
            }
            
            // The Box fills the available width and height and has no content.
            Box(Modifier.fillMaxWidth().fillMaxHeight())
        }

        /** [ViewModelScreen] with its own view model, as the login graph's sheet (BottomSheetContent2 kind 9) calls it. */
        fun content(navigator: Navigator, composer: Composer, changed: Int) =
            invokeComposable(composer, changed) { ViewModelScreen(navigator) }

        /** [ViewModelScreen] in the compiled form the pay page's callback (PaymentTaskRunnable) calls it. */
        @JvmStatic
        fun ViewModelScreen(navigator: Navigator, viewModel: OrderViewModel, composer: Composer, changed: Int) =
            invokeComposable(composer, changed) { ViewModelScreen(navigator, viewModel) }

        /** [ViewModelScreen] as the login graph's order pay sheet calls it (BottomSheetContent2 kind 10, route OrderPay, whose orderType, orderNo and x-mc-page the view model reads): a null view model is the page's own. */
        fun content(navigator: Navigator, viewModel: OrderViewModel?, composer: Composer, changed: Int) =
            invokeComposable(composer, changed) { if (viewModel == null) ViewModelScreen(navigator) else ViewModelScreen(navigator, viewModel) }

        /** [trackPageEvent] as the home page's order actions (ui.compose.ActionRunner) call it, the navigator first. */
        @JvmName("trackPageEventFor")
        fun trackPageEvent(navigator: Navigator, pageLocation: PageLocation, orderType: OrderType, orderNo: String) =
            navigator.trackPageEvent(pageLocation, orderType, orderNo)

        fun Navigator.trackPageEvent(pageLocation: PageLocation, orderType: OrderType, orderNo: String) {
            // The route carries its arguments under the keys "x-mc-page", "orderType" and
            // "orderNo", and the second map is empty.
            navigate(
                OrderPay.createRoute(
                    mapOf(
                        "x-mc-page" to pageLocation,
                        "orderType" to orderType,
                        "orderNo" to orderNo
                    ),
                    emptyMap()
                )
            )
        }

        fun addListener(navigator: Navigator, onListen: (Any?) -> Unit) {
            // onListen is wrapped in an ActionCallback and registered as an observer of the
            // navigator's back stack.
            navigator.observeBackStack(ActionCallback(21, onListen))
        }
    }
}
