package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth4.AuthManager
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

/*
 * The root navigation host under AuthNavigation and the rules it derives its start and its sheet's
 * blocking from. The host's body is the tree's compiled PageContent: the page scaled while a sheet
 * shows, around SharedTransitionScreen's NavHost on LoginNavGraph (the login graph, which adds the
 * main graph, the about pages and the gift route of NavGraphKt).
 */

/**
 * The host: hands the start routes, the colours and four states to PageContent, whose sheet
 * contents write the states (an "isForce" sheet hides its close, "disableCloseByScroll" locks it,
 * a sheet's scrim colour, the page shown behind it); each change goes back to AuthNavigation.
 */
@Composable
fun AuthNavHost(
    bottomSheetWrapper: BottomSheetNavigatorWrapper,
    navController: NavHostController,
    startDestination: String,
    loginStartDestination: String,
    enabled: Boolean,
    contentVisible: Boolean,
    onContentVisibleChange: (Boolean) -> Unit,
    pageBackground: Color,
    pageBackgroundSecondary: Color,
    onSheetLockedChange: (Boolean) -> Unit,
    onScrimColorChange: (Color) -> Unit,
    onSheetHiddenChange: (Boolean) -> Unit
) {
    val startState = rememberUpdatedState(startDestination)
    val loginStartState = rememberUpdatedState(loginStartDestination)
    val visibleState = remember { mutableStateOf<Any?>(contentVisible) }
    val hiddenState = remember { mutableStateOf<Any?>(false) }
    val scrimState = remember { mutableStateOf<Any?>(Color.Unspecified) }
    val lockedState = remember { mutableStateOf<Any?>(false) }
    val visible = visibleState.value as Boolean
    val hidden = hiddenState.value as Boolean
    val scrim = scrimState.value as Color
    val locked = lockedState.value as Boolean
    SideEffect {
        onContentVisibleChange(visible)
        onSheetHiddenChange(hidden)
        onScrimColorChange(scrim)
        onSheetLockedChange(locked)
    }
    PageContent(
        bottomSheetWrapper, visibleState, navController, loginStartState, enabled,
        pageBackground.value.toLong(), pageBackgroundSecondary.value.toLong(), startState,
        hiddenState, scrimState, lockedState
    ).invoke(currentComposer, 0)
}

/** The host's start: the login graph while logged out (no stage stored yet reads "logout"), else the home graph. */
fun startDestinationOf(loginStage: String?): String =
    if (loginStage == null || loginStage == "logout") "loginNav" else "homeNav"

/** The login graph's first page: its home, "login/home", at every stage (guess: the graph names no other start). */
@Suppress("UNUSED_PARAMETER")
fun loginStartDestinationOf(loginStage: String?): String = "login/home"

/** Whether the entry is a bottom sheet destination (the sheet navigator handles back there itself). */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun isBottomSheetRoute(entry: NavBackStackEntry?): Boolean = entry?.destination is BottomSheetNavigator.Destination

/** The sheet can't be closed (gestures off, back not taken) while a sheet asks so or on one of [routes]. */
fun isSheetBlocked(entry: NavBackStackEntry?, sheetHidden: Boolean, sheetLocked: Boolean): Boolean =
    sheetHidden || sheetLocked || entry?.destination?.route in routes

/** The Me tab's routes under the name the host's route list gives them (the delete-account success sheet). */
object Me {
    @JvmField val DeleteAccountSuccess: NavRoute = app.navigation3.DeleteAccountSuccess.INSTANCE
}

/** The stage stored now, read blocking: the host's first value. */
fun AuthManager.currentLoginStage(): String? = getAccessTokenBlocking()
