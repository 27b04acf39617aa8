/*
 * Exposes Compose calls as static methods that take the composer as an argument: converting to an
 * immutable list, loading a painter, reading resources, drawing a divider and showing content with
 * animated visibility. The value lookups go through composableValue and the drawn ones through
 * invokeComposable, each with the caller's composer.
 */
package elements

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.state.composableValue
import app.state.invokeComposable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/* Compose calls of the compiled-form screens (ui.compose.ScreenContent) under the names they call them by. */

object FrozenLists {
    /**
     * Element order is kept.
     */
    @JvmStatic fun toFrozenList(list: Iterable<*>): ImmutableList<Any?> = list.toImmutableList()
}

object Painters {
    /**
     * painterResource must run inside a composition, hence composableValue with the caller's
     * composer.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = composableValue(composer) { painterResource(id) }
}

object ResourceLookup {
    /**
     * Reads the resources of LocalContext.
     */
    @JvmStatic fun resources(composer: Composer): Resources = composableValue(composer) { LocalContext.current.resources }
}

/**
 * thickness counts in dp, so 1f gives a one-dp line at any density.
 */
object Separators {
    /** A [thickness] dp line in [color]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun separator(modifier: Modifier, color: Color, thickness: Float, inset: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { HorizontalDivider(modifier, thickness.dp, color) }
}

object Visibilities {
    /** Shows [content] (an animated-visibility lambda) while [visible]; the transitions are the defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // A null modifier falls back to Modifier; content gets the visibility scope as receiver,
        // the current composer and 1 as changed flags.
        AnimatedVisibility(visible, modifier ?: Modifier) { content.invoke(this, androidx.compose.runtime.currentComposer, 1) }
    }
}
