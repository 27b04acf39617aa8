package app.navigation3

import androidx.compose.animation.SharedTransitionScope
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

// The tests' navigation host: the program's home graph over an empty start page, so that a test opens its page as
// the program does and reads the page's arguments back.

/** The home graph only keeps the transition scope for its screens; registering the routes never calls it. */
val noTransitions = Proxy.newProxyInstance(SharedTransitionScope::class.java.classLoader,
    arrayOf(SharedTransitionScope::class.java)) { _, _, _ -> null } as SharedTransitionScope

fun mainGraphHost(): NavHostController {
    val navigator = NavHostController(RuntimeEnvironment.getApplication())
    navigator.navigatorProvider.addNavigator(ComposeNavigator())
    navigator.navigatorProvider.addNavigator(DialogNavigator())
    navigator.graph = navigator.createGraph(startDestination = "start") {
        composable("start") {}
        addMainNavGraph(noTransitions, navigator, false)
    }
    return navigator
}

/** The open page's arguments as its view model's SavedStateHandle. */
fun NavHostController.currentPageState(): SavedStateHandle {
    val args = currentBackStackEntry!!.arguments!!
    return SavedStateHandle(args.keySet().associateWith { args.get(it) })
}
