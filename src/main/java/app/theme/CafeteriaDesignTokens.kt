package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The cafeteria waiting card's number style, outside the theme (a span inside a text of another style). */
object CafeteriaDesignTokens {
    val numberSBold22TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
}
