/*
 * Implements one function object whose caseIndex selects a navigation-graph callback: a screen
 * transition, an Int negation or a NavArgumentBuilder setup. Transition cases cast p1 to
 * AnimatedContentTransitionScope<NavBackStackEntry> and log a label. They return either a 600 ms
 * slide using OrderStateMapper(12) as the offset, or a 700 ms slide plus fade whose offset is
 * another EmptyCallbacks. Negation cases return -p1, so an EmptyCallbacks built with one of those
 * indices serves as an (Int) -> Int offset: a full width of 1080 becomes -1080, so content moves
 * in from or out to the left edge. Argument cases set the builder's type and return Unit.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import app.request.Tableware
import app.settings.OrderTarget
import app.settings.SettingsRouteArg
import app.settings.SettingsRouteParam
import api.input.PageLocation
import api.input.OrderType
import lorrara.ui.order.OrderStateMapper
import app.dispatch.StringUtils

class EmptyCallbacks(val caseIndex : Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it expects, so a wrong argument type fails with
        // ClassCastException rather than falling through to another case.
        return when (caseIndex) {
            17 -> {
                logTransition("enterTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                slideInHorizontally(
                    tween(600),
                    OrderStateMapper(12)
                )
            }
            0 -> {
                logTransition("Login popExitTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                slideOutHorizontally(
                    tween(600),
                    OrderStateMapper(12)
                )
            }
            20 -> {
                logTransition("popExitTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                slideOutHorizontally(
                    tween(600),
                    OrderStateMapper(12)
                )
            }
            18 -> {
                logTransition("exitTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                // The slide and the fade both last 700 ms, so they finish together. The offset
                // comes from case 21, which negates the width.
                slideOutHorizontally(
                    tween(700),
                    EmptyCallbacks(21) as (Int) -> Int
                ) + fadeOut(
                    tween(700)
                )
            }
            14 -> {
                logTransition("SMSCode exitTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                // Leaving SMSCode for the destination whose route is exactly "home" only fades.
                // Any other target, including one with a null route, also slides out left through
                // case 11.
                if (p1.targetState.destination.route == "home") {
                    fadeOut(
                        tween(700)
                    )
                } else {
                    slideOutHorizontally(
                        tween(700),
                        EmptyCallbacks(11) as (Int) -> Int
                    ) + fadeOut(
                        tween(700)
                    )
                }
            }
            19 -> {
                logTransition("popEnterTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                // Pop-enter comes back from the left: case 5 negates the width, and a fade-in of
                // the same 700 ms runs alongside.
                slideInHorizontally(
                    tween(700),
                    EmptyCallbacks(5) as (Int) -> Int
                ) + fadeIn(
                    tween(700)
                )
            }
            16 -> {
                logTransition("SMSCode popExitTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                slideOutHorizontally(
                    tween(600),
                    OrderStateMapper(12)
                )
            }
            15 -> {
                logTransition("SMSCode popEnterTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                // Same shape as the plain pop-enter, with case 6 as the offset function.
                slideInHorizontally(
                    tween(700),
                    EmptyCallbacks(6) as (Int) -> Int
                ) + fadeIn(
                    tween(700)
                )
            }
            13 -> {
                logTransition("SMSCode enterTransition", p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                slideInHorizontally(
                    tween(600),
                    OrderStateMapper(12)
                )
            }
            24 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                // Unit is returned because the builder callbacks only configure the builder, while
                // the function type still needs a value.
                Unit
            }
            // With a width of 720 this returns -720. Indices 4, 5, 6, 8, 9, 10 and 11 below return
            // the same negation.
            21-> -(p1 as Int)
            27 -> {
                val builder = p1 as NavArgumentBuilder
                // Custom argument types come from StringUtils.navArgumentType, which is given the
                // builder, the receiver label and the route class.
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", OrderTarget::class.java)
                Unit
            }
            28 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", OrderType::class.java)
                Unit
            }
            22 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            26 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            25 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", Tableware::class.java)
                Unit
            }
            11 -> -(p1 as Int)
            4 -> -(p1 as Int)
            5 -> -(p1 as Int)
            6 -> -(p1 as Int)
            8 -> -(p1 as Int)
            9 -> -(p1 as Int)
            10 -> -(p1 as Int)
            // SettingsRouteParam is set by indices 2, 12 and 23, and SettingsRouteArg by 1, 3 and
            // 7. A type change must be made in each matching case.
            23 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteParam::class.java)
                Unit
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteArg::class.java)
                Unit
            }
            2 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteParam::class.java)
                Unit
            }
            3 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteArg::class.java)
                Unit
            }
            7 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteArg::class.java)
                Unit
            }
            12 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteParam::class.java)
                Unit
            }
            else -> {
                // This branch is reached only for indices outside 0 to 28, since every index in
                // that range has its own case.
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", PageLocation::class.java)
                Unit
            }
        }
    }
}
