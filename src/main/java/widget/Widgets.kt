package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import androidx.compose.runtime.Composable
import app.theme.AppTheme

/** A card's background: [color] clipped to [shape]. */
fun cardBackground(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.clip(shape).background(color, shape)

/** Parses a "#RRGGBB"/"#AARRGGBB" colour string, or gives [fallback] when it isn't one. */
internal fun colorOf(value: String?, fallback: Color): Color =
    runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(fallback)

/**
 * The bottom action button of a page: [text], disabled unless [enabled], a spinner instead of the
 * text while [isLoading]. A tap runs [onClickDialog] when given, else [onButtonClick]. [appearance]
 * true is the outlined (secondary) look. Compiled form; bit 3 of [mask] leaves onClickDialog out.
 */
fun BottomActionButton(
    isLoading: Boolean, text: String, onButtonClick: () -> Unit, onClickDialog: (() -> Unit)?,
    enabled: Boolean, appearance: Boolean, composer: Composer, changed: Int, mask: Int,
) = invokeComposable(composer, changed) {
    val colors = AppTheme.LocalColors.current
    val onTap = if (mask and 8 != 0) null else onClickDialog
    Button(
        onClick = { if (!isLoading) (onTap ?: onButtonClick)() },
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(48.dp),
        colors = if (appearance) ButtonDefaults.outlinedButtonColors(contentColor = colors.primary)
        else ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
    ) {
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(text)
    }
}

/** A horizontal divider; defaults bits 0-3 keep modifier, colour, thickness and indent at theirs. */
fun DividerLine(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        val lineColor = if (defaults and 2 != 0) AppTheme.LocalColors.current.divider else Color(color.toULong())
        HorizontalDivider(
            (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                .padding(start = if (defaults and 8 != 0) 0.dp else startIndent.dp),
            thickness = if (defaults and 4 != 0) 0.5.dp else thickness.dp,
            color = lineColor,
        )
    }

/** A row with a coloured background whose text opens the dialog ([onClickDialog]) or acts ([onClick]). */
fun DualActionRow(rowBackground: String, rowTextColor: String, onClick: () -> Unit, onClickDialog: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        val colors = AppTheme.LocalColors.current
        val textColor = colorOf(rowTextColor, colors.textPrimary)
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().background(colorOf(rowBackground, colors.surface)).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.material3.TextButton(onClick = onClickDialog, modifier = Modifier.weight(1f)) {
                Text(androidx.compose.ui.res.stringResource(com.lorrara.android.R.string.detail), color = textColor)
            }
            androidx.compose.material3.TextButton(onClick = onClick) {
                Text(androidx.compose.ui.res.stringResource(com.lorrara.android.R.string.confirm), color = textColor)
            }
        }
    }

/** A phone icon tinted [iconTint] beside [phoneNumber]; [size] Small/Middle/Large sets the icon. */
fun LabeledIcon(phoneNumber: String, modifier: Modifier, iconTint: String, size: app.settings.Size2, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        val colors = AppTheme.LocalColors.current
        val iconSize = when (size) { app.settings.Size2.Small -> 14.dp; app.settings.Size2.Middle -> 18.dp; app.settings.Size2.Large -> 24.dp }
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(androidx.compose.material.icons.Icons.Filled.Call, null, Modifier.size(iconSize), tint = colorOf(iconTint, colors.primary))
            Text(phoneNumber, Modifier.padding(start = 4.dp), color = colors.textPrimary)
        }
    }

/**
 * A page scaffold: [topBar] above [content] (given the inner padding). The first two arguments
 * (modifier, background) keep their defaults when defaults bits 0 and 1 are set, as callers pass.
 */
fun TitledScaffold(
    modifier: Modifier?, background: Color?, topBar: (Composer, Int) -> Any?,
    content: (PaddingValues, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer, changed) {
    Scaffold(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxSize() else modifier,
        containerColor = if (defaults and 2 != 0 || background == null) AppTheme.LocalColors.current.background else background,
        topBar = { topBar(androidx.compose.runtime.currentComposer, 1) },
    ) { padding -> content(padding, androidx.compose.runtime.currentComposer, 1) }
}

/**
 * A tappable card: [icon] then [content] in a row on [modifier] (the caller's card background).
 * [subSlot] is the compiled form's defaults mask; nothing here has a default.
 */
fun ActionCard(modifier: Modifier, icon: (Composer, Int) -> Any?, content: (Composer, Int) -> Any?, onClick: () -> Unit, composer: Composer, changed: Int, subSlot: Int) =
    invokeComposable(composer, changed) {
        androidx.compose.foundation.layout.Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon(androidx.compose.runtime.currentComposer, 1)
            Box(Modifier.padding(start = 12.dp)) { content(androidx.compose.runtime.currentComposer, 1) }
        }
    }

/** Plain widgets under the names the notice bar calls them by. */
object Widgets {
    /** A filled button showing [text] on [backgroundColor]. */
    @Composable @JvmStatic @JvmName("textButton")
    fun textButton(text: String, onClick: () -> Unit, modifier: Modifier, backgroundColor: Color, contentPadding: PaddingValues) {
        androidx.compose.material3.Button(
            onClick = onClick,
            modifier = modifier,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = backgroundColor),
            contentPadding = contentPadding,
        ) { androidx.compose.material3.Text(text) }
    }

    /** The drawable [resourceId], at its own size. */
    @Composable @JvmStatic @JvmName("image")
    fun image(resourceId: Int, modifier: Modifier) {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(resourceId), null, modifier)
    }

    /**
     * The drawable [resourceId] at [size] in [tint] over [background] (Color.Unspecified: none), a
     * button while [enabled].
     */
    @Composable @JvmStatic @JvmName("iconButton")
    fun iconButton(resourceId: Int, size: androidx.compose.ui.unit.Dp, modifier: Modifier, tint: Color, background: Color, enabled: Boolean, onClick: () -> Unit) {
        Icon(
            androidx.compose.ui.res.painterResource(resourceId), null,
            modifier.size(size).background(if (background == Color.Unspecified) Color.Transparent else background)
                .clickable(enabled = enabled, onClick = onClick),
            tint = tint,
        )
    }
}
