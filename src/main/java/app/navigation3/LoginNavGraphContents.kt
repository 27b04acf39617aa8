package app.navigation3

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

/** The sheet contents' offset effect (variants 0 to 5, colour and state in either order) is the tree's EffectLambda. */
typealias ActivityRetainedComponentImpl = EffectLambda
