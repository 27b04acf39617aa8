/*
 * Calls FloatValueUpdater with a LayoutCoordinates proxy whose only answer is a null parent; any
 * other method call throws. A density-2 Density turns the expected 48 dp offset into pixels.
 */
package app.feedback

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatValueUpdaterTest {
    @Test
    fun theOffsetBelowTheNodeIs48dpInPixels() {
        // A node at the top of its parent (no parent coordinates: y 0) on a density-2 screen.
        val topNode = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoutCoordinates::class.java)) { _, method, _ ->
            if (method.name == "getParentLayoutCoordinates") null else throw UnsupportedOperationException(method.name)
        } as LayoutCoordinates
        val offset = mutableFloatStateOf(0f)
        // With no parent coordinates, the node's y is 0, so the offset is 0 plus 48 dp times 2.
        FloatValueUpdater(Density(2f), offset, 1).invoke(topNode)
        // 48 × 2 = 96, compared with zero tolerance.
        assertEquals(96f, offset.floatValue, 0f)
    }
}
