/*
 * Gathers Compose pieces: a square option button, a bar holding a company entry and a me icon, and
 * an extension that registers a composable destination in a NavGraphBuilder by hand. RouteHelpers
 * also keeps app-wide state. appContext is lateinit, so reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.client2

import android.content.Context
import app.state.composableAs
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.get
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui4.ComposeComponents.DrawableIcon as AppIcon
import ui.dropShadow
import ui.themedBar

object RouteHelpers {
    lateinit var appContext: Context
    /**
     * Nullable, so it has three states: unset, true or false.
     */
    var cachedFlag: Boolean? = null
    const val defaultFlags = 0

    /**
     * The map's option bar: one locate button, in the primary colour while the location is shown
     * ([isLocationEnabled]); a tap runs [onClick], a long press [onLongClick].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun orderOptionsBar(isLocationEnabled: Boolean, modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Any?) {
        val colors = LocalAppColors.current
        // A 40dp surface square with the small shape. combinedClickable needs a Unit lambda, so
        // onLongClick is wrapped and its result is dropped.
        Box(
            modifier.size(40.dp)
                .background(colors.surface, LocalAppShapes.current.small)
                .combinedClickable(onClick = onClick, onLongClick = { onLongClick() }),
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.size(12.dp).background(if (isLocationEnabled) colors.primary else colors.textTertiary, CircleShape))
        }
    }
}

@Composable
fun CompanyMeBar(
    showCompany: Boolean,
    modifier: Modifier,
    onGo2Company: () -> Unit,
    onGo2Me: () -> Unit
) {
    Row(modifier = modifier.themedBar(LocalAppColors.current.surface, LocalAppShapes.current.bar)) {
        // The entry fills the width the icon leaves, through weight 1. Both transition lambdas map
        // a width to its negative, for example 300 to -300.
        AnimatedVisibility(
            visible = showCompany,
            modifier = Modifier.weight(1f),
            enter = androidx.compose.animation.c_2.j { fullWidth: Int -> -fullWidth },
            exit = androidx.compose.animation.c_2.l { fullWidth: Int -> -fullWidth }
        ) {
            CompanyEntry(onClick = onGo2Company)
        }
        // clickable comes before padding, so the 10dp padding lies inside the tap area, and the
        // shadow and background cover the whole padded icon.
        AppIcon(
            2131231329,
            Modifier
                .align(Alignment.CenterVertically)
                .dropShadow(alpha = 0.36f, offsetY = (-0.33).dp)
                .background(LocalAppColors.current.surface)
                .clickable(onClick = onGo2Me)
                .padding(10.dp),
            tint = LocalAppColors.current.iconTint
        )
    }
}

fun NavGraphBuilder.composableRoute(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: I0.e_2
) {
    // The destination is built directly from the provider's ComposeNavigator, with content cast to
    // the composable lambda type that the destination needs.
    @Suppress("UNCHECKED_CAST")
    val destination = ComposeNavigator.Destination(provider[ComposeNavigator::class], content.composableAs<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
    destination.route = route
    // Each NamedNavArgument is destructured into its name and argument; an empty list adds
    // nothing.
    for ((argumentName, argument) in arguments) {
        destination.addArgument(argumentName, argument)
    }
    for (deepLink in deepLinks) {
        destination.addDeepLink(deepLink)
    }
    // Route, arguments and deep links are all set before the destination joins the graph.
    addDestination(destination)
}
