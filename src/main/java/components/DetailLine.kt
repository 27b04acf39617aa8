/*
 * Draws one material button whose label is looked up from a string resource. Its shape and colours
 * default to the app theme's round shape, surface fill and primary text, and a tap only calls
 * onClick.
 */
package components

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppShapes

/**
 * The full-width button at the foot of a picker sheet (its cancel): the string [title] in
 * [surfaceColor] on [backgroundColor].
 */
@Composable
fun DetailLine(
    title: Int,
    modifier: Modifier = Modifier,
    shape: Shape = LocalAppShapes.current.mcRoundShape,
    backgroundColor: Color = LocalAppColors.current.surface,
    surfaceColor: Color = LocalAppColors.current.primary,
    onClick: () -> Unit,
) {
    // surfaceColor goes in as the content colour, so the label takes it, while backgroundColor
    // fills the button.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = surfaceColor),
    ) {
        Text(text = stringResource(title))
    }
}
