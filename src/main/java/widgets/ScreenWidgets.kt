package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import app.state.composableValue
import app.state.invokeComposable
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.MCShape
import app.theme.ThemeColors
import app.theme.Typography
import app.ui4.ComposeComponents
import app.ui5.MarkdownLinkText
import kotlinx.coroutines.flow.StateFlow
import material.TextComposable

/* Compose calls of the compiled-form screens (ui.compose.ScreenContent) under the names they call them by. */

/** The app theme's colours, type styles and shapes, read in compiled form. */
object Theme {
    @JvmStatic fun colors(composer: Composer): ThemeColors = composableValue(composer) { AppTheme.colors }
    @JvmStatic fun typography(composer: Composer): Typography = composableValue(composer) { AppTheme.typography }
    @JvmStatic fun shapes(composer: Composer): MCShape = composableValue(composer) { AppTheme.shapes }
}

object Tints {
    /** A palette colour as drawn (opaque). */
    @JvmStatic fun tint(color: Color): Color = color.copy(alpha = 1f)
}

/** A string resource to be read where it is shown. */
class StringRes(val id: Int) {
    companion object {
        @JvmStatic fun of(id: Int) = StringRes(id)
    }
}

object TitleBars {
    /** A title bar with [title] and a back arrow calling [onBack]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun titleBar(title: StringRes, modifier: Modifier?, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { ComposeComponents.TopBar(modifier ?: Modifier, stringResource(title.id)) { onBack() } }
}

object RichTexts {
    /** [content] (markdown) with its links; a tapped link's target goes to [onLink]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun richText(
        content: String, selectable: Boolean, color: Long, fontSize: Long, lineHeight: Float, maxLines: Int, style: Any?,
        onLink: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        MarkdownLinkText(
            content, onUrlClick = { onLink(it) }, color = if (defaults and 4 != 0) LocalAppColors.current.textColor else Color(color.toULong()),
            maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
            fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else TextComposable.textUnit(fontSize),
        )
    }
}

object FlowStates {
    /** A state flow's value as Compose state. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> = composableValue(composer) { flow.collectAsState() }
}
