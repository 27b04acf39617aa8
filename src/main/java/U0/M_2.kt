package U0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose UI graphics (R8 package U0) under the R8 names the compiled-form code uses: [a] is
 * RectangleShape, the shape of a plain background; [e] and [c] are Color(argb) from a Long or an
 * Int, as the packed value Java code holds a Color in.
 */
object M_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
}
