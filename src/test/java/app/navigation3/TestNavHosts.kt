package app.navigation3

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

// The tests' navigation hosts: the program's home graph over an empty start page, or its login graph, so that a test
// opens its page as the program does and reads the page's arguments back.

/** The graphs only keep the transition scope for their screens' content, which the tests do not compose. */
val noTransitions = Proxy.newProxyInstance(SharedTransitionScope::class.java.classLoader,
    arrayOf(SharedTransitionScope::class.java)) { _, _, _ -> null } as SharedTransitionScope

/** [started]: its entries have their saved state, as in loginGraphHost. */
fun mainGraphHost(started: Boolean = false): NavHostController {
    val navigator = NavHostController(RuntimeEnvironment.getApplication())
    if (started) {
        navigator.setLifecycleOwner(object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED } })
        navigator.setViewModelStore(ViewModelStore())
    }
    navigator.navigatorProvider.addNavigator(ComposeNavigator())
    navigator.navigatorProvider.addNavigator(DialogNavigator())
    navigator.graph = navigator.createGraph(startDestination = "start") {
        composable("start") {}
        addMainNavGraph(noTransitions, navigator, false)
    }
    return navigator
}

/** A started host of the login graph (with its sheets), so that entries have their saved state. */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun loginGraphHost(): NavHostController {
    val nav = NavHostController(RuntimeEnvironment.getApplication())
    val host = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED } }
    nav.setLifecycleOwner(host)
    nav.setViewModelStore(ViewModelStore())
    nav.navigatorProvider.addNavigator(ComposeNavigator())
    nav.navigatorProvider.addNavigator(DialogNavigator())
    nav.navigatorProvider.addNavigator(BottomSheetNavigator(ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f))))
    val state = mutableStateOf<Any?>(null)
    val loginGraph = LoginNavGraph(nav, noTransitions, true, mutableStateOf("login/home"), state, 0L, state, state, 0L, state)
    nav.graph = nav.createGraph(startDestination = "loginNav") { loginGraph(this) }
    return nav
}

/** The open page's arguments as its view model's SavedStateHandle. */
fun NavHostController.currentPageState(): SavedStateHandle {
    val args = currentBackStackEntry!!.arguments!!
    return SavedStateHandle(args.keySet().associateWith { args.get(it) })
}
