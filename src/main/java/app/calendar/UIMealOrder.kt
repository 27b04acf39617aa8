package app.calendar

import androidx.compose.ui.graphics.Color
import app.order.model.Storage

/**
 * UI state of a meal order entry.
 */
data class UIMealOrder(
    val title: String = "",
    val subtitle: String = "",
    val btnIcon: Int = 0,
    val btnTitle: String = "",
    val btnBackground: Color = Color.Unspecified,
    val storage: Storage? = null,
)
