package animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope

/*
 * The scopes the login graph's page contents (app.navigation3.ScreenDispatcher) receive: a
 * navigation-compose destination's content scope, as composable and composableRoute hand it.
 */
typealias ContentScope = AnimatedContentScope
typealias ScaffoldScope = AnimatedVisibilityScope
