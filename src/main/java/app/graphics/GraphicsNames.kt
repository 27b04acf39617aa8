package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose UI graphics' Color constants under the relocated name the balance bill page uses: [white] is Color.White. */
object Colors {
    val white: Color = Color.White
}

/** Compose UI graphics' shapes under the relocated name the balance bill page uses: [rectangle] is RectangleShape. */
object Shapes {
    val rectangle: Shape = RectangleShape
}
