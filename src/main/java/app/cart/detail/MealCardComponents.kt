/*
 * Two independent helpers for the cart detail screens. DishCard is a clickable Material Surface
 * that lays out its content in a centered Row, with button-style colors, elevation and a Button
 * role. formatName joins a DeviceOAuthToken's type and access token into one string.
 */
package app.cart.detail

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.order.model.DeviceOAuthToken

/**
 * selected doubles as the enabled flag: it picks the colors and the elevation, and when it is
 * false the Surface ignores clicks.
 */
@Composable
internal fun DishCard(
    onClick: () -> Unit,
    modifier: Modifier,
    selected: Boolean = true,
    padding: ButtonElevation? = ButtonDefaults.elevation(
        defaultElevation = 2.dp,
        pressedElevation = 8.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 4.dp,
        focusedElevation = 4.dp
    ),
    shape: Shape,
    colors: ButtonColors,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // One interaction source is shared by the Surface and the elevation, so pressing, hovering or
    // focusing the card changes its shadow.
    val interactionSource = remember { MutableInteractionSource() }
    val contentColor by colors.contentColor(selected)

    Surface(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        enabled = selected,
        shape = shape,
        color = colors.backgroundColor(selected).value,
        contentColor = contentColor.copy(alpha = 1f),
        // Without an elevation the card stays flat
        elevation = padding?.elevation(selected, interactionSource)?.value ?: 0.dp,
        interactionSource = interactionSource
    ) {
        // The Surface receives the content color at full opacity, and the alpha is re-supplied
        // here through LocalContentAlpha, so content that reads that local still dims when colors
        // returns a translucent color.
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            Row(
                Modifier.padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

/**
 * Returns "type token" only when both parts are non-blank: tokenType "Bearer" with accessToken
 * "abc" gives "Bearer abc". If either part is empty or whitespace-only, the result is the empty
 * string.
 */
internal fun DeviceOAuthToken.formatName(): String {
    val token = accessToken
    val type = tokenType
    val formatted = if (!type.isBlank() && !token.isBlank()) {
        "$type $token"
    } else {
        ""
    }
    return formatted
}
