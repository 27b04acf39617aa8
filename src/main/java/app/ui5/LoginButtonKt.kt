/*
 * Draws the login call-to-action: a primary button with horizontal and bottom padding, followed by
 * a full-width white strip holding centered label text. Because both sit in a ColumnScope, the
 * strip stacks below the button, and its top-edge shadow separates it from the content above.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.EdgeSide
import app.ui4.PrimaryButton
import app.ui4.edgeShadow
import app.ui4.navBarPadding
import app.ui4.paddingBottom

@Composable
fun ColumnScope.LoginButton(onLogin: () -> Unit) {
    PrimaryButton(
        2131952433,
        paddingBottom(Modifier.padding(horizontal = 16.dp), 32),
        onClick = onLogin
    )
    val side = EdgeSide.TOP
    val color = LocalAppColors.current.textPrimary
    Box(
        modifier = navBarPadding(Modifier, 12)
            .heightIn(min = 28.dp)
            .fillMaxWidth()
            .background(Color.White)
            .edgeShadow(side = side, color = color, alpha = 0.33)
    ) {
        Text(
            text = stringResource(2131952766),
            modifier = Modifier.align(Alignment.Center),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.labelLarge
        )
    }
}
