package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.components.PrimaryButton as TextButtonBox

/*
 * The login button's parts (app.ui5.LoginButton): its button, the bar under it with a shadow line on its top edge.
 */

/** A full-width button with the text [textId] on the primary colour. */
@Composable
fun PrimaryButton(textId: Int, modifier: Modifier, onClick: () -> Unit) =
    TextButtonBox(
        stringResource(textId), onClick, modifier.fillMaxWidth().height(48.dp).clip(AppTheme.shapes.medium),
        AppTheme.colors.primary, AppTheme.colors.onPrimary, AppTheme.typography.button,
    )

/** A one-pixel line of [color] at [alpha] along the top edge ([side] TOP, the side its callers pass). */
fun Modifier.edgeShadow(side: EdgeSide, color: Color, alpha: Double): Modifier = drawBehind {
    if (side == EdgeSide.TOP) drawLine(color.copy(alpha = alpha.toFloat()), Offset(0f, 0f), Offset(size.width, 0f), 1f)
}

/** Clear of the navigation bar, [bottom] dp more. */
fun navBarPadding(modifier: Modifier, bottom: Int): Modifier = modifier.navigationBarsPadding().padding(bottom = bottom.dp)
