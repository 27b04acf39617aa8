package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** This style in bold (the after-sales form's points mark). */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)
