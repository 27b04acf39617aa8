package U0

import androidx.compose.ui.graphics.Color

/**
 * Compose UI graphics' Color constants (R8 package U0) under their R8 names: [g] is Color.Unspecified (no colour
 * given); [b] is Color.copy(alpha) on a packed colour, as Java callers hold a Color.
 */
object t_2 {
    val g: Color = Color.Unspecified

    /** The Color box R8 left as a constructor call (t_2(colour)), as the compiled-form icon tints pass it. */
    operator fun invoke(color: Color): Color = color

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
