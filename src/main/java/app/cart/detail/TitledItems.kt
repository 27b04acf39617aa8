/*
 * Draws a full-width clickable title row with an info icon at its end. Tapping the row calls
 * onItemClick. The title's background is painted by a ShadowDrawer built from two theme colors and
 * the available flag. The icon's look and touch feedback depend on enabled. Its click handler is a
 * ConditionalCallback built from enabled, onInfoClick and onItemClick. While disabled, the icon
 * shares the row's interaction source.
 */
package app.cart.detail

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import app.callbacks2.ConditionalCallback
import app.callbacks2.ShadowDrawer
import app.theme.LocalThemeColors
import app.theme.LocalTypography
import app.ui4.ResourceIcon

@Composable
fun Content(
    title: String,
    available: Boolean,
    enabled: Boolean,
    onItemClick: () -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When enabled is false, the icon reuses this source too, so presses on the icon are reported
    // here and shown by the row's indication.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier
            .heightIn(min = 52.dp)
            .fillMaxWidth()
            .clickable(interactionSource, LocalIndication.current, onClick = onItemClick)
            .padding(vertical = 14.dp)
    ) {
        val lineColor = LocalThemeColors.current.textSecondary
        val accentColor = LocalThemeColors.current.accent
        // The 56dp horizontal padding comes after drawBehind, so the drawer covers the full width
        // while the text is inset, leaving room for the icon.
        Text(
            title,
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .drawBehind(remember(lineColor, available, accentColor) {
                    // The drawer is rebuilt only when the line color, accent color or available
                    // flag changes; color values are passed as raw Long bits.
                    ShadowDrawer(lineColor.value.toLong(), accentColor.value.toLong(), available)
                })
                .padding(horizontal = 56.dp),
            LocalThemeColors.current.textPrimary,
            style = LocalTypography.current.body
        )
        val iconTint = if (enabled) LocalThemeColors.current.accent
        else LocalThemeColors.current.textSecondary
        // A null indication gives the icon no feedback of its own while disabled.
        val indication = if (enabled) LocalIndication.current else null
        // The info icon only gets its own interaction source while it is enabled
        val iconInteractionSource = if (enabled) remember { MutableInteractionSource() } else interactionSource
        // The circle clip comes before clickable, so feedback is circular; the inner 6dp padding
        // enlarges the touch area around the icon.
        ResourceIcon(
            id = if (enabled) 2131231344 else 2131231223,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .align(Alignment.CenterEnd)
                .clip(CircleShape)
                .clickable(
                    iconInteractionSource,
                    indication,
                    onClick = remember(onItemClick, enabled, onInfoClick) {
                        // The callback is rebuilt when either click lambda or enabled changes, so
                        // it never keeps a stale handler.
                        ConditionalCallback(enabled, onInfoClick, onItemClick, 0) as () -> Unit
                    }
                )
                .padding(6.dp),
            tint = iconTint
        )
    }
}
