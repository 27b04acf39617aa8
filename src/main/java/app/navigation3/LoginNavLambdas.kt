package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import app.state.composableAs
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import api.input.OrderType
import api.input.PageLocation
import app.almetro.SendStatus
import app.frozenaccount.AccountAndFrom
import app.request.Tableware
import app.settings.AccountAction
import app.settings.LoginFlow
import app.settings.OrderTarget

/*
 * The login graph's argument types and page transitions (LoginNavGraph, SharedTransitionScreen),
 * one class per name the graph uses, the kind picking the argument or transition. An argument
 * kind sets the builder's type from the type its screen reads; a transition kind returns the
 * animation for its AnimatedContentTransitionScope.
 */

private typealias Scope = AnimatedContentTransitionScope<NavBackStackEntry>

private fun NavArgumentBuilder.typed(type: NavType<*>) {
    this.type = type
}

private inline fun <reified E : Enum<E>> enumType(): NavType<*> = NavType.EnumType(E::class.java)

/** Pages that go forward slide in from the end and push the previous page out to the start. */
private fun Scope.forwardEnter(): EnterTransition =
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) + fadeIn()

private fun Scope.forwardExit(): ExitTransition =
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) + fadeOut()

private fun Scope.backEnter(): EnterTransition =
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) + fadeIn()

private fun Scope.backExit(): ExitTransition =
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) + fadeOut()

/** Argument types of the root sheets (orderType, isForce, isInit, isClientMember). */
class NavArgumentLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as NavArgumentBuilder
        when (kind) {
            0, 2 -> builder.typed(enumType<OrderType>())
            else -> builder.typed(NavType.BoolType)
        }
        return Unit
    }
}

/**
 * The login home's and the version page's transitions (fades; the version page rises from the
 * bottom), the client verify page's exits, and the arguments almeTroType, canLogin, from, scene,
 * first_login, FrozenAccountAndFrom and time.
 */
class NavConfigLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        13 -> (p1 as NavArgumentBuilder).typed(enumType<SendStatus>())
        14, 25 -> (p1 as NavArgumentBuilder).typed(NavType.BoolType)
        15 -> (p1 as NavArgumentBuilder).typed(enumType<PageLocation>())
        24, 27 -> (p1 as NavArgumentBuilder).typed(enumType<LoginFlow>())
        28 -> (p1 as NavArgumentBuilder).typed(enumType<AccountAndFrom>())
        29 -> (p1 as NavArgumentBuilder).typed(NavType.LongType)
        16, 26, 20 -> fadeIn()
        18 -> fadeOut()
        17 -> slideInVertically { it } + fadeIn()
        19 -> fadeOut()
        21 -> slideOutVertically { it } + fadeOut()
        22 -> (p1 as Scope).forwardExit()
        else -> (p1 as Scope).backExit()
    }
}

/**
 * The host's default transitions (17 to 20) and the sms code page's (13 to 16): forward pages slide
 * in from the end, going back slides them out; the login home's pop exit fades (0). The other
 * kinds are argument types: sms_type, scene, OperateType, disableCloseByScroll, rememberTableware,
 * tableware, rememberRemark, from (the remark sheet's), orderType and x-mc-page.
 */
class NavBuilderLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> fadeOut()
        13, 17 -> (p1 as Scope).forwardEnter()
        14, 18 -> (p1 as Scope).forwardExit()
        15, 19 -> (p1 as Scope).backEnter()
        16, 20 -> (p1 as Scope).backExit()
        2, 12, 23 -> (p1 as NavArgumentBuilder).typed(enumType<LoginFlow>())
        // sms_type of the phone and code pages (1, 7): their callers hand an AccountAction and PhoneViewModel reads one.
        1, 3, 7 -> (p1 as NavArgumentBuilder).typed(enumType<AccountAction>())
        22, 24, 26 -> (p1 as NavArgumentBuilder).typed(NavType.BoolType)
        25 -> (p1 as NavArgumentBuilder).typed(enumType<Tableware>())
        // The remark sheet's from: the order page hands an OrderTarget and the sheet reads one.
        27 -> (p1 as NavArgumentBuilder).typed(enumType<OrderTarget>())
        28 -> (p1 as NavArgumentBuilder).typed(enumType<OrderType>())
        else -> (p1 as NavArgumentBuilder).typed(enumType<PageLocation>())
    }
}

/*
 * The graph builders in the form the login graph calls them: transitions and argument builders
 * as the classes above, content as a ComposableLambda (composableLambdaInstance) wrapping the
 * route's content class.
 */

@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    enterTransition: Function1<*, *>? = null,
    exitTransition: Function1<*, *>? = null,
    popEnterTransition: Function1<*, *>? = enterTransition,
    popExitTransition: Function1<*, *>? = exitTransition,
    content: ComposableLambda,
) = composable(
    route,
    arguments,
    enterTransition = enterTransition as (Scope.() -> EnterTransition?)?,
    exitTransition = exitTransition as (Scope.() -> ExitTransition?)?,
    popEnterTransition = popEnterTransition as (Scope.() -> EnterTransition?)?,
    popExitTransition = popExitTransition as (Scope.() -> ExitTransition?)?,
    content = content.composableAs<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(),
)

@Suppress("UNCHECKED_CAST")
fun navArgument(name: String, builder: Function1<*, *>): NamedNavArgument =
    androidx.navigation.navArgument(name) { (builder as (Any?) -> Any?).invoke(this) }

/** The scroll and offset states the login host hands its sheets, whatever value they hold. */
typealias AnyMutableState = androidx.compose.runtime.MutableState<Any?>

/** The sheet contents' offset effect (variants 0 to 5, colour and state in either order) is the tree's EffectLambda. */
typealias ActivityRetainedComponentImpl = EffectLambda

/** DisposableEffect in the compiled form the sheet contents call it (key, effect, composer). */
fun DisposableEffect(
    key1: Any?,
    effect: (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult,
    composer: androidx.compose.runtime.Composer,
) = app.state.invokeComposable(composer, 0) { androidx.compose.runtime.DisposableEffect(key1, effect) }
