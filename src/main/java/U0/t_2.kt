package U0

import androidx.compose.ui.graphics.Color

/** Compose UI graphics' Color constants (R8 package U0) under their R8 names: [g] is Color.Unspecified (no colour given). */
object t_2 {
    val g: Color = Color.Unspecified
}
