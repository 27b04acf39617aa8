package app.navigation3

import androidx.navigation.NavGraphBuilder

/*
 * The login graph's content classes under the names the graph gives them: the same merged classes
 * the tree holds (the screen dispatcher: ClientVerify 24, AlmeTro 19, forgotten password 28; the
 * sheet contents with their offset effect, kinds 0 to 6).
 */
typealias NavScreenContent = ScreenDispatcher
typealias OffsetSheetContent = ComposeLambda

/** The route pages and sheets of the login graph (kinds 0 to 13): the tree's merged ScreenContentLambda. */
typealias NavRouteContent = ScreenContentLambda

/** The map select sheet (kind 0, which reads disableCloseByScroll) and the home sheet (1): BottomSheetContent. */
typealias StateSheetContent = BottomSheetContent

/** The sheets with the offset key and the two sheet states (kinds 0 to 15, in either argument order): BottomSheetContent2. */
typealias OffsetStateSheetContent = BottomSheetContent2

/**
 * The app graph's parts that the login graph adds to its host (NavGraphKt's builders, in the
 * compiled form the graph calls them): the main graph with its shared elements, the about pages,
 * and the gift route with its callback.
 */
@Suppress("UNCHECKED_CAST")
object CommonSheetRoutes {
    fun addSharedElementRoutes(builder: NavGraphBuilder, sharedTransitionScope: androidx.compose.animation.SharedTransitionScope, navController: androidx.navigation.NavHostController, enableProgressViewer: Boolean) =
        builder.addMainNavGraph(sharedTransitionScope, navController, enableProgressViewer)

    fun addRoutes(builder: NavGraphBuilder, navController: androidx.navigation.NavHostController) = builder.addSplashRoute(navController)

    fun addRoutesWithCallback(builder: NavGraphBuilder, navController: androidx.navigation.NavHostController, callback: Function0<*>) =
        builder.addGiftRoute(navController, callback as () -> Unit)
}
