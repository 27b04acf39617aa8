package U0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose UI graphics (R8 package U0) under the R8 name the compiled-form code reads: [a] is
 * RectangleShape, the shape of a plain background.
 */
object M_2 {
    @JvmField val a: Shape = RectangleShape
}
