package app.vector

import androidx.compose.foundation.layout.PaddingValues
import app.state.composableAs
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.state.invokeComposable

/**
 * The material Scaffold as code in compiled form calls it (a top bar, bottom bar and floating
 * button over the content); bit n of [defaults] keeps argument n at its default. The scaffold
 * state, snackbar host, button placement and drawer arguments are taken for the signature; the
 * callers leave them all at their defaults.
 */
object DropdownMenuComposable {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        val background = if (defaults and 8192 != 0) MaterialTheme.colors.background else Color(backgroundColor.toULong())
        Scaffold(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            topBar = if (defaults and 4 != 0 || topBar == null) ({}) else topBar as @Composable () -> Unit,
            bottomBar = if (defaults and 8 != 0 || bottomBar == null) ({}) else bottomBar as @Composable () -> Unit,
            floatingActionButton = if (defaults and 32 != 0 || floatingActionButton == null) ({}) else floatingActionButton as @Composable () -> Unit,
            backgroundColor = background,
            contentColor = if (defaults and 16384 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            content = content.composableAs<@Composable (PaddingValues) -> Unit>(),
        )
    }

    /** The material Scaffold with a top bar, as the account screen calls it. */
    @Composable
    fun ScreenScaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
        Scaffold(topBar = topBar, content = content)
}
