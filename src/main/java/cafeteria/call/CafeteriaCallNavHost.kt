/*
 * Hosts the cafeteria call result flow in a Compose NavHost whose start route depends on the
 * runtime type of viewData's bizData, with every transition turned off. One remembered nav
 * controller is shared by the debug overlay binding, the graph built by cafeteriaCallGraph and the
 * effect that opens the sorry-tips route. So the sorry route, when given, always sits on top of
 * the chosen start destination.
 */
package cafeteria.call

import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui4.PermissionComposables.maybeShowDebugOverlay as bindDebugOverlay
import app.navigation3.CafeteriaWaiting
import app.navigation3.CallQrCodeExpire
import app.navigation3.NavRouteUtilsKt.buildRoute
import app.order.model.SerializableSorryTipsData as EvviDorSorryRoute
import app.theme.LocalAppColors
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import com.lorrara.android.data.model.CafeteriaCallBizData.OrderDetailBizData
import com.lorrara.android.data.model.CafeteriaCallBizData.OrderFinishBizData
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.QrCheckData.CafeteriaCallViewData

/**
 * Cafeteria 呼叫结果页路由容器。
 *
 * 根据 viewData 的 bizData 类型选择起始路由；
 * 若传入 EvviDorSorryTipsData，则导航到 Sorry 提示页。
 */
@Composable
fun CafeteriaCallScreen(
    viewData: CafeteriaCallViewData?,
    evviDorSorryData: EvviDorSorryTipsData?
) {
    val callController = rememberNavController()
    bindDebugOverlay(callController)

    val bizData = viewData?.bizData
    // The when is an expression with no else, so it compiles only because these three subtypes
    // cover bizData's sealed type; a new subtype must get a branch here. A null viewData and an
    // OrderDetailBizData both start at "home", while the waiting and finish cases turn route
    // objects into strings with buildRoute.
    val startDestination: String = when (bizData) {
        null -> "home"

        is CafeteriaWaitingBizData -> { // waiting
            buildRoute(CafeteriaWaiting.INSTANCE)
        }

        is OrderDetailBizData -> { // order
            "home"
        }

        is OrderFinishBizData -> { // finish
            buildRoute(CallQrCodeExpire.INSTANCE)
        }
    }

    // Precondition: LocalContext must be the Activity itself; if the composition is hosted through
    // a ContextWrapper this cast throws ClassCastException.
    val context = LocalContext.current as Activity

    NavHost(
        navController = callController,
        startDestination = startDestination,
        modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // cafeteriaCallGraph must register whichever startDestination was chosen above, or NavHost
        // fails when it builds the graph.
        cafeteriaCallGraph(callController, viewData, context)
    }

    // When the sorry data is non-null, its route is pushed once on top of whatever start destination
    // was chosen above, not again on each recomposition.
    LaunchedEffect(evviDorSorryData) {
        // Keyed on evviDorSorryData, so a new non-null value navigates again, and null does
        // nothing.
        evviDorSorryData?.let {
            callController.navigate(
                EvviDorSorryRoute(it.message, it.needLogin)
            )
        }
    }
}
