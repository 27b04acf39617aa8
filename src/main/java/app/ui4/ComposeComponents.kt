package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import app.state.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource

/**
 * The app's shared composables. Java callers use the compiled form (composer, changed flags and the
 * default-argument mask after the arguments); a colour left unspecified keeps the image's own.
 */
object ComposeComponents {
    /** An icon button: the drawable [iconRes], tinted with [color], calling [onClick]. */
    @Composable @JvmStatic @JvmName("IconWithLabel")
    fun IconWithLabel(
        iconRes: Int,
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            Icon(painterResource(iconRes), null, contentModifier, if (color.isSpecified) color else LocalContentColor.current)
        }
    }

    /** The drawable [resourceId] (resolved for the current locale and configuration), tinted with [color]. */
    @Composable @JvmStatic @JvmName("LocalizedResourceImage")
    fun LocalizedResourceImage(resourceId: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
        Image(painterResource(resourceId), null, modifier, colorFilter = if (color.isSpecified) ColorFilter.tint(color) else null)
    }

    /** The drawable [resourceId] at its own size. */
    @Composable @JvmStatic @JvmName("DrawableImage")
    fun DrawableImage(resourceId: Int, modifier: Modifier = Modifier) {
        Image(painterResource(resourceId), null, modifier)
    }

    /** A filled button showing [text] on [backgroundColor]. */
    @Composable @JvmStatic @JvmName("ActionButton")
    fun ActionButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        backgroundColor: Color = Color.Unspecified,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    ) {
        val colors = if (backgroundColor.isSpecified) ButtonDefaults.buttonColors(containerColor = backgroundColor) else ButtonDefaults.buttonColors()
        Button(onClick, modifier, colors = colors, contentPadding = contentPadding) { Text(text) }
    }

    /** The two answers of an agreement: [firstTextRes] outlined calling [onFirst], [secondTextRes] filled calling [onSecond]. */
    @Composable @JvmStatic @JvmName("AgreementButtons")
    fun AgreementButtons(firstTextRes: Int, secondTextRes: Int, onFirst: () -> Unit, onSecond: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedButton(onFirst, Modifier.weight(1f)) { Text(stringResource(firstTextRes)) }
            Spacer(Modifier.width(12.dp))
            Button(onSecond, Modifier.weight(1f)) { Text(stringResource(secondTextRes)) }
        }
    }

    /** A row: the [leading] slot, the text [textRes] taking the free width, then the [trailing] slot. */
    @Composable @JvmStatic @JvmName("SlottedRow")
    fun SlottedRow(
        textRes: Int,
        modifier: Modifier = Modifier,
        leading: (@Composable RowScope.() -> Unit)? = null,
        trailing: @Composable RowScope.() -> Unit,
    ) {
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            leading?.invoke(this)
            Text(stringResource(textRes), Modifier.weight(1f))
            trailing()
        }
    }

    /** This modifier with a soft shadow around it when [glow] is set. */
    @JvmStatic
    fun Modifier.withOptionalGlow(glow: Boolean): Modifier = if (glow) shadow(4.dp) else this

    /** [IconWithLabel] for the compiled-form callers: bit n of [defaults] set keeps argument n at its default. */
    @JvmStatic
    fun iconButton(iconRes: Int, modifier: Modifier?, contentModifier: Modifier?, color: Long, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            IconWithLabel(
                iconRes,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0 || contentModifier == null) Modifier else contentModifier,
                if (defaults and 8 != 0) Color.Unspecified else Color(color.toULong()),
                defaults and 16 != 0 || enabled,
                onClick,
            )
        }

    /** The drawable [iconRes] as an icon tinted with [tint], clickable when [onClick] is given. */
    @Composable @JvmStatic @JvmName("IconButton")
    fun IconButton(iconRes: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified, onClick: (() -> Unit)? = null) {
        Icon(painterResource(iconRes), null, if (onClick != null) modifier.clickable(onClick = onClick) else modifier, if (tint.isSpecified) tint else LocalContentColor.current)
    }

    /** The drawable [iconRes] as an icon tinted with [tint]. */
    @Composable @JvmStatic @JvmName("DrawableIcon")
    fun DrawableIcon(iconRes: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
        Icon(painterResource(iconRes), null, modifier, if (tint.isSpecified) tint else LocalContentColor.current)
    }

    /** A filled button with [title] in [textColor] on [containerColor]. */
    @Composable @JvmStatic @JvmName("TitledButton")
    fun TitledButton(title: String, onClick: () -> Unit, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, textColor: Color = Color.Unspecified) {
        val colors = if (containerColor.isSpecified) ButtonDefaults.buttonColors(containerColor = containerColor) else ButtonDefaults.buttonColors()
        Button(onClick, modifier, colors = colors) { Text(title, color = textColor) }
    }

    /** [modifier] with a raised shadow under it. */
    @JvmStatic
    fun withLayeredShadow(modifier: Modifier): Modifier = modifier.shadow(8.dp)

    /**
     * A dialog with [title] and [text]; its [confirmText] button calls [onConfirm] (or [onDismiss] when there is
     * none), and a [dismissText] button, when given, calls [onDismiss]. Tapping outside dismisses when [dismissOnOutside].
     */
    @Composable @JvmStatic @JvmName("ConfirmDialog")
    fun ConfirmDialog(
        title: String,
        confirmText: String,
        onDismiss: () -> Unit,
        dismissOnOutside: Boolean = true,
        confirmColor: Color = Color.Unspecified,
        cornerRadius: Float = 12f,
        text: String = "",
        dismissText: String? = null,
        onConfirm: (() -> Unit)? = null,
    ) {
        AlertDialog(
            onDismissRequest = { if (dismissOnOutside) onDismiss() },
            confirmButton = { TextButton(onConfirm ?: onDismiss) { Text(confirmText, color = confirmColor) } },
            dismissButton = dismissText?.let { { TextButton(onDismiss) { Text(it) } } },
            title = { Text(title) },
            text = { Text(text) },
            shape = RoundedCornerShape(cornerRadius.dp),
        )
    }
}
