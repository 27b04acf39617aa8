// Not built: NavRouteUtilsKt's AuthNavigation (the login host composable) and the routes list: nothing in the app
// calls them; they name AuthNavHost, NavigationEffects, NavigationDialogs, LocalLoginViewModel, RouteObserver,
// HideKeyboardEffect, Me and start-destination/sheet rules that exist nowhere. Moved verbatim from
// app/navigation3/NavRouteUtilsKt.kt; see README "Left out".
import app.login.LocalLoginViewModel
import app.tracking.RouteObserver
import app.ui.HideKeyboardEffect

val routes = listOf(
    LoginVersion.INSTANCE.basePath,
    DeleteAccountSuccess.INSTANCE.basePath,
    Me.DeleteAccountSuccess.basePath
)

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun AuthNavigation(enabled: Boolean) {
    val viewModel = LocalLoginViewModel.current
    val loginStage by viewModel.loginStage.collectAsState(viewModel.currentLoginStage())
    // Recomputed only when loginStage changes.
    val startDestination by remember(loginStage) {
        derivedStateOf { startDestinationOf(loginStage) }
    }
    val loginStartDestination by remember(loginStage) {
        derivedStateOf { loginStartDestinationOf(loginStage) }
    }
    log("loginStage=$loginStage")
    log("startDestination=$startDestination")
    log("loginStartDestination=$loginStartDestination")
    // skipHalfExpanded makes the sheet go straight from hidden to expanded. Every value change is
    // accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = SpringSpec(),
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    // Rebuilt only when sheetState changes, so the navController keeps the same navigator across
    // recompositions.
    val bottomSheetWrapper = remember(sheetState) {
        BottomSheetNavigatorWrapper(BottomSheetNavigator(sheetState), sheetState)
    }
    val navController = rememberNavController(bottomSheetWrapper.navigator)
    BindNavController(navController)
    val currentEntry by navController.currentBackStackEntryAsState()
    val isBottomSheetRoute by remember(currentEntry) {
        derivedStateOf { isBottomSheetRoute(currentEntry) }
    }
    val pageBackground = LocalAppColors.current.pageBackground
    val pageBackgroundSecondary = LocalAppColors.current.pageBackgroundSecondary
    var scrimColor by remember { mutableStateOf(Color.Unspecified) }
    // Fades to the overlay colour while a sheet is showing and back to transparent otherwise.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSheetShowing(bottomSheetWrapper)) {
            LocalAppColors.current.overlayBackground
        } else {
            Color.Transparent
        },
        animationSpec = spring(stiffness = 200f),
        label = ""
    )
    var contentVisible by remember { mutableStateOf(true) }
    WindowInsets.ime
    var sheetHidden by remember { mutableStateOf(false) }
    var sheetLocked by remember { mutableStateOf(false) }
    val sheetBlocked by remember(currentEntry, sheetHidden, sheetLocked) {
        derivedStateOf { isSheetBlocked(currentEntry, sheetHidden, sheetLocked) }
    }
    // Back is intercepted only while the sheet is visible, and never on a bottom sheet route or
    // while the sheet is blocked.
    if (bottomSheetWrapper.navigator.navigatorSheetState.isVisible) {
        BackHandler(enabled = !isBottomSheetRoute && !sheetBlocked) {
            navController.popBackStack()
        }
        HideKeyboardEffect()
    }
    // Sheet gestures are enabled only when the sheet is not blocked.
    AppModalBottomSheetLayout(
        bottomSheetWrapper,
        Modifier.background(backgroundColor, RectangleShape),
        !sheetBlocked,
        LocalAppShapes.current.bottomSheet,
        0.dp,
        LocalAppColors.current.bottomSheetBackground,
        Color.Transparent,
        scrimColor
    ) {
        AuthNavHost(
            bottomSheetWrapper = bottomSheetWrapper,
            navController = navController,
            startDestination = startDestination,
            loginStartDestination = loginStartDestination,
            enabled = enabled,
            contentVisible = contentVisible,
            onContentVisibleChange = { contentVisible = it },
            pageBackground = pageBackground,
            pageBackgroundSecondary = pageBackgroundSecondary,
            onSheetLockedChange = { sheetLocked = it },
            onScrimColorChange = { scrimColor = it },
            onSheetHiddenChange = { sheetHidden = it }
        )
    }
    // The effects, dialogs and route observer start only once the back stack has a current entry.
    if (currentEntry != null) {
        NavigationEffects(navController)
        NavigationDialogs(navController)
        RouteObserver(navController, null)
    }
}
