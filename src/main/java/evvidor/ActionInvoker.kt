package evvidor

import app.composables.LambdaDispatcher as DispatchingLambda
import app.navhost.GraphInflater
import androidx.navigation.NavHostController as NavigationController
import androidx.navigation.NavGraph as NavigationGraph
import app.navigation3.DeductionOrderSheet
import app.navigation3.FaceAdd
import app.navigation3.NotificationSettings
import app.navigation3.navigateTo
import app.navigation3.navigateWith
import app.navigation3.popBackStackIfPresent

// Runs the navigation step selected by action on the given controller.
class ActionInvoker(val navController: NavigationController, val action: Int) : Function0<Any> {
    /**
     * Every action returns Unit except 15, which returns a new GraphInflater; values outside 0..28
     * fall back to popBackStackIfPresent rather than failing.
     */
    override fun invoke(): Any {
        when (this.action) {
            0 -> {
                navController.popBackStackIfPresent()
            }
            1 -> {
                navController.popBackStack()
            }
            2 -> {
                navController.popBackStackIfPresent()
            }
            3 -> {
                // DispatchingLambda(29) configures the navigation to FaceAdd.
                navController.navigateWith(FaceAdd.INSTANCE, DispatchingLambda(29))
            }
            4 -> {
                navController.popBackStack()
            }
            5 -> {
                navController.navigateTo(NotificationSettings.INSTANCE)
            }
            6 -> {
                navController.navigateTo(NotificationSettings.INSTANCE)
            }
            7 -> {
                navController.popBackStack()
            }
            8 -> {
                navController.popBackStackIfPresent()
            }
            9 -> {
                navController.popBackStack()
            }
            10 -> {
                navController.popBackStack()
            }
            11 -> {
                navController.popBackStackIfPresent()
            }
            12 -> {
                navController.popBackStack()
            }
            13 -> {
                navController.popBackStack()
            }
            14 -> {
                // The back callback is only enabled when more than one non-graph destination is on the back stack.
                val callback = navController.onBackPressedCallback
                // Graph nodes are not counted. For example, a graph plus one screen counts as 1,
                // so the callback stays disabled; a second screen makes it 2 and enables it.
                callback.isEnabled = navController.enableOnBackPressedCallback &&
                    navController.impl.backQueue.count { it.destination !is NavigationGraph } > 1
                // Listeners are told after isEnabled changes; a null callback means nobody is
                // listening.
                callback.enabledChangedCallback?.invoke()
            }
            // Callers that need the result must use action 15, because every other action yields
            // Unit.
            15 -> return GraphInflater()
            16 -> {
                navController.popBackStackIfPresent()
            }
            17 -> {
                navController.popBackStackIfPresent()
            }
            18 -> {
                navController.popBackStackIfPresent()
            }
            19 -> {
                navController.popBackStack()
            }
            20 -> {
                navController.popBackStackIfPresent()
            }
            21 -> {
                navController.popBackStack()
            }
            22 -> {
                navController.popBackStack()
            }
            23 -> {
                navController.popBackStack()
            }
            24 -> {
                navController.popBackStack()
            }
            25 -> {
                navController.navigateTo(DeductionOrderSheet.page)
            }
            26 -> {
                navController.popBackStack()
            }
            27 -> {
                navController.popBackStackIfPresent()
            }
            28 -> {
                navController.popBackStack()
            }
            else -> navController.popBackStackIfPresent()
        }
        return Unit
    }
}
