package U0

import androidx.compose.ui.graphics.Color

/**
 * Compose UI graphics' Color constants (R8 package U0) under their R8 names: [g] is Color.Unspecified (no colour
 * given); [b] is Color.copy(alpha) on a packed colour, as Java callers hold a Color.
 */
object t_2 {
    val g: Color = Color.Unspecified

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
