/*
 * Packs many small navigation callbacks into one class picked by kind, so each instance acts as
 * one specific lambda. Argument kinds set a NavArgumentBuilder's type, either to one of two shared
 * NavTypes values or to a type that StringUtils.navArgumentType builds for a given class, and
 * return Unit. Most transition kinds take a SelectionEntry, call logTransition with a label and
 * return an enter or exit transition built from tweens of 700, 600 or 0. Kinds 6 to 9 negate an
 * Int, and kinds 2 and 3 hand instances of kinds 6 and 8 to the transitions they build.
 */
package app.navigation3

import app.scaffold.SelectionEntry
import arguments.ScreenArgument
import app.settings.LoginFlow
import app.settings.OrderAction
import account.join.EntryPoint
import app.frozenaccount.AccountAndFrom as FrozenAccountArgs
import api.input.Meal
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavArgumentBuilder
import navigation.NavTypes
import lorrara.ui.order.OrderStateMapper
import app.animation.AnimationSpecs
import app.dispatch.StringUtils

// 导航参数类型与页面切换动画的 lambda，按 kind 分发。
class TransitionProvider(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * o must match the kind: a NavArgumentBuilder for argument kinds, a SelectionEntry for
     * transition kinds, an Int for 6 to 9; any other type throws ClassCastException at the cast.
     */
    override fun invoke(o: Any?): Any? {
        val alternateType = NavTypes.alternateType
        val defaultType = NavTypes.defaultType
        val unit = Unit
        // Argument kinds are 0, 4, 10 to 15, 24, 25, 27, 28 and every unlisted kind; transition
        // kinds are 1 to 3, 5, 16 to 23 and 26.
        when (kind) {
            0 -> {
                o as NavArgumentBuilder
                // Kinds 0, 10, 14 and 25 all set the same defaultType, so they behave identically.
                o.type = defaultType
                return unit
            }
            1 -> {
                o as SelectionEntry
                logTransition("Flow enterTransition", o)
                // Kind 1 is the only kind that returns EnterTransition.None, so this destination
                // enters with no animation.
                return androidx.compose.animation.EnterTransition.None
            }
            2 -> {
                o as SelectionEntry
                logTransition("Flow exitTransition", o)
                // The kind 6 instance is handed to the builder as a callback that returns the
                // negated input, so 120 becomes -120.
                return androidx.compose.animation.c_2.k(
                    TransitionProvider(6),
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }
            3 -> {
                o as SelectionEntry
                logTransition("Flow popEnterTransition", o)
                // Kind 3 pairs the same 700 tween with the negation callback of kind 8.
                return androidx.compose.animation.c_2.i(
                    TransitionProvider(8),
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }
            4 -> {
                o as NavArgumentBuilder
                // navArgumentType receives the builder, a label string and the argument class;
                // kinds 4, 11, 13, 15, 24, 27 and 28 differ only in that class, and 24 and 27 both
                // use LoginFlow.
                val g = StringUtils.navArgumentType(o, "\$this\$navArgument", Meal::class.java)
                o.type = g
                return unit
            }
            5 -> {
                o as SelectionEntry
                logTransition("Flow popExitTransition", o)
                // Kind 5 builds its tween with 0 as the first argument, where the other flow
                // transitions use 700.
                return androidx.compose.animation.c_2.f(
                    AnimationSpecs.tween(0, 0, null, 6),
                    2
                )
            }
            // Kinds 6 to 9 each return the negation of an Int; Int.MIN_VALUE negates to itself
            // through two's-complement overflow.
            6 -> return -(o as Int)
            7 -> return -(o as Int)
            8 -> return -(o as Int)
            9 -> return -(o as Int)
            10 -> {
                o as NavArgumentBuilder
                o.type = defaultType
                return unit
            }
            11 -> {
                o as NavArgumentBuilder
                // The meal plan day's "from": an OrderAction, as trackMealPlanEvent hands it and its page reads it.
                val g = StringUtils.navArgumentType(o, "\$this\$navArgument", OrderAction::class.java)
                o.type = g
                return unit
            }
            12 -> {
                o as NavArgumentBuilder
                // Kind 12 and every unlisted kind set alternateType instead of defaultType.
                o.type = alternateType
                return unit
            }
            13 -> {
                o as NavArgumentBuilder
                val g = StringUtils.navArgumentType(o, "\$this\$navArgument", ScreenArgument::class.java)
                o.type = g
                return unit
            }
            14 -> {
                o as NavArgumentBuilder
                o.type = defaultType
                return unit
            }
            15 -> {
                o as NavArgumentBuilder
                val g = StringUtils.navArgumentType(o, "\$this\$navArgument", EntryPoint::class.java)
                o.type = g
                return unit
            }
            16 -> {
                o as SelectionEntry
                logTransition("Login enterTransition", o)
                // Kinds 16 and 17 build the same transition and differ only in the tween's first
                // argument, 600 against 700, and in the label.
                return androidx.compose.animation.c_2.e(
                    AnimationSpecs.tween(600, 0, null, 6),
                    2
                )
            }
            17 -> {
                o as SelectionEntry
                logTransition("ClientList enterTransition", o)
                return androidx.compose.animation.c_2.e(
                    AnimationSpecs.tween(700, 0, null, 6),
                    2
                )
            }
            18 -> {
                o as SelectionEntry
                logTransition("Login exitTransition", o)
                // The route of targetState decides the result: a route starting with
                // PrivacyAgreement's basePath gets only the single transition, while a null or any
                // other route gets it joined to a second one through plus; startsWith is
                // case-sensitive because of the false argument.
                val route = (o.targetState as BackStackEntry).destination.route as String?
                return if (route != null && route.startsWith(PrivacyAgreement.INSTANCE.basePath, false)) {
                    androidx.compose.animation.c_2.f(AnimationSpecs.tween(700, 0, null, 6), 2)
                } else {
                    androidx.compose.animation.c_2.k(
                        EmptyCallbacks(10),
                        AnimationSpecs.tween(700, 0, null, 6)
                    )
                        .plus(
                            androidx.compose.animation.c_2.f(
                                AnimationSpecs.tween(700, 0, null, 6),
                                2
                            )
                        )
                }
            }
            19 -> {
                o as SelectionEntry
                logTransition("ClientList exitTransition", o)
                // Kind 19 always returns the combined form that kind 18 uses for routes outside
                // the basePath, but its callback comes from EmptyCallbacks(9) instead of 10.
                return androidx.compose.animation.c_2.k(
                    EmptyCallbacks(9),
                    AnimationSpecs.tween(700, 0, null, 6)
                )
                    .plus(
                        androidx.compose.animation.c_2.f(
                            AnimationSpecs.tween(700, 0, null, 6),
                            2
                        )
                    )
            }
            20 -> {
                o as SelectionEntry
                logTransition("ClientList popEnterTransition", o)
                // Kind 20 joins the i and e builders with the callback from EmptyCallbacks(8),
                // combining them through plus as kind 19 does.
                return androidx.compose.animation.c_2.i(
                    EmptyCallbacks(8),
                    AnimationSpecs.tween(700, 0, null, 6)
                )
                    .plus(
                        androidx.compose.animation.c_2.e(AnimationSpecs.tween(700, 0, null, 6), 2)
                    )
            }
            21 -> {
                o as SelectionEntry
                logTransition("ClientList popExitTransition", o)
                // Kind 21 returns only the single transition, with nothing joined to it.
                return androidx.compose.animation.c_2.f(
                    AnimationSpecs.tween(700, 0, null, 6),
                    2
                )
            }
            22 -> {
                o as SelectionEntry
                // Kind 22 calls no logTransition and needs an exact match with "home", so a route
                // such as "home/1" or a null route takes the combined branch.
                val route = (o.targetState as BackStackEntry).destination.route as String?
                val homeDestination = HomePage.page
                return if (route == "home") {
                    androidx.compose.animation.c_2.f(AnimationSpecs.tween(700, 0, null, 6), 2)
                } else {
                    androidx.compose.animation.c_2.k(
                        EmptyCallbacks(5),
                        AnimationSpecs.tween(700, 0, null, 6)
                    )
                        .plus(
                            androidx.compose.animation.c_2.f(
                                AnimationSpecs.tween(700, 0, null, 6),
                                2
                            )
                        )
                }
            }
            23 -> {
                o as SelectionEntry
                // Kind 23 calls no logTransition and passes an OrderStateMapper built with 12 as
                // the callback.
                return androidx.compose.animation.c_2.k(
                    OrderStateMapper<Int, Int>(12),
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }
            24 -> {
                o as NavArgumentBuilder
                val g = StringUtils.navArgumentType(o, "\$this\$navArgument", LoginFlow::class.java)
                o.type = g
                return unit
            }
            25 -> {
                o as NavArgumentBuilder
                o.type = defaultType
                return unit
            }
            26 -> {
                o as SelectionEntry
                logTransition("Login popEnterTransition", o)
                // Unlike kind 18, this check reads the route of initialState rather than
                // targetState, against the same basePath prefix.
                val route = (o.initialState as BackStackEntry).destination.route as String?
                return if (route != null && route.startsWith(PrivacyAgreement.INSTANCE.basePath, false)) {
                    androidx.compose.animation.c_2.e(AnimationSpecs.tween(700, 0, null, 6), 2)
                } else {
                    androidx.compose.animation.c_2.i(
                        EmptyCallbacks(4),
                        AnimationSpecs.tween(700, 0, null, 6)
                    )
                        .plus(
                            androidx.compose.animation.c_2.e(
                                AnimationSpecs.tween(700, 0, null, 6),
                                2
                            )
                        )
                }
            }
            27 -> {
                o as NavArgumentBuilder
                val g = StringUtils.navArgumentType(o, "\$this\$navArgument", LoginFlow::class.java)
                o.type = g
                return unit
            }
            28 -> {
                o as NavArgumentBuilder
                // Kind 28 is the only kind that uses the frozen account argument class.
                val g = StringUtils.navArgumentType(o, "\$this\$navArgument", FrozenAccountArgs::class.java)
                o.type = g
                return unit
            }
            else -> {
                // Any kind above 28 or below 0 lands here and sets alternateType, so an unlisted
                // kind still returns Unit as long as o is a NavArgumentBuilder.
                o as NavArgumentBuilder
                o.type = alternateType
                return unit
            }
        }
    }
}
