package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The style in medium weight, for an emphasised amount. */
fun emphasized(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Medium)
