/*
 * Shows a centered column with a large line of text from a string resource, set in the font
 * imported as appFontFamily, and an optional smaller description below it.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import app.font.IconFontFamily as appFontFamily
import app.theme2.ColorPalette as Palette
import app.theme2.color

@Composable
fun InfoColumn(
    description: String = "",
    modifier: Modifier
) {
    // The caller must always pass the modifier, but the description may be left out, in which case
    // only the top text is drawn.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top text gets its colour through TextStyle and the description gets it through the
        // Text color parameter; both use Palette.Quinary.
        Text(
            text = stringResource(2131951869),
            style = TextStyle(
                color = Palette.Quinary.color,
                fontSize = 48.sp,
                fontWeight = FontWeight(400),
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        )

        // An empty description skips both the spacer and the second Text, so no 8dp gap is left
        // under the top text. For example, passing "" gives a column with one child.
        if (description.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = description,
                color = Palette.Quinary.color,
                fontSize = 16.sp
            )
        }
    }
}
