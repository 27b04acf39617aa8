package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A plain text label in [color] and [style] (the cart screens' add-item button). */
@Composable
fun BasicTextLabel(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle) =
    Text(text, modifier, color, style = style)
