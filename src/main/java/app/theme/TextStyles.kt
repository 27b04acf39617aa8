package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The style in medium weight. */
fun medium(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Medium)
