package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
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
}
