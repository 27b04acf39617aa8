/*
 * Runs DashedPathDrawer as a DrawScope lambda on a Canvas over a 144 by 288 ImageBitmap, with
 * Robolectric's native graphics so the pixels are really drawn, and reads one pixel back. The path
 * is given in the drawer's own shape units, which it scales and centres into the canvas.
 */
package app.camera2

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashedPathDrawerTest {
    @Test
    fun theShapeIsDrawnInTheCentredBoxOfATallCanvas() {
        // 144x288: scale 2, a 144 box at (0, 72), so the box's middle line lands at y 144.
        val middleLine = Path().apply { moveTo(0f, 36f); lineTo(72f, 36f) }
        // Width 144 and height 288 give the tall canvas the scale comment works from.
        val bitmap = ImageBitmap(144, 288)
        // Density 1, so canvas pixels and draw units are the same.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(144f, 288f)) {
            // Color.Red.value is the packed ULong colour, passed on as a Long.
            DashedPathDrawer(middleLine, mutableFloatStateOf(1f), Color.Red.value.toLong(), 4f).invoke(this)
        }
        // x 72 is shape x 36 after the scale of 2, halfway along the line; this pixel must be red.
        assertEquals(Color.Red, bitmap.toPixelMap()[72, 144])
    }
}
