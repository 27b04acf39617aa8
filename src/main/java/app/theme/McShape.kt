/*
 * Keeps the app's corner shapes in one data class. Constructor parameters hold the base shapes,
 * and every named getter resolves to one of those bases on each read, so a copy(...) that changes
 * a base also changes every alias of it. equals, hashCode and copy look only at the constructor
 * parameters.
 */
package app.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * dp sizes scale with density. CornerSize(50) with an Int means 50 percent, giving fully rounded
 * ends. The four edge shapes use the Float overload, which reads 12f as pixels, so their corners
 * stay 12 px at any density.
 */
data class MCShape(
    val oval: RoundedCornerShape = CircleShape,
    val default: RoundedCornerShape = RoundedCornerShape(0.dp),
    val small: RoundedCornerShape =  RoundedCornerShape(4.dp),
    val shape6 : RoundedCornerShape = RoundedCornerShape(6.dp),
    val shape8 : RoundedCornerShape = RoundedCornerShape(8.dp),
    val normal: RoundedCornerShape =  RoundedCornerShape(10.dp),
    val medium: RoundedCornerShape =  RoundedCornerShape(12.dp),
    val large: RoundedCornerShape =  RoundedCornerShape(16.dp),

    val mcRoundShape: Shape =  RoundedCornerShape(CornerSize(50)),
    val buttonRoundShape: RoundedCornerShape =  RoundedCornerShape(40.dp),

    val upperRoundShape: RoundedCornerShape = RoundedCornerShape(topStart = 12f, topEnd = 12f),
    val bottomRoundShape: RoundedCornerShape = RoundedCornerShape(bottomEnd = 12f, bottomStart = 12f),
    val upperEndRoundShape: RoundedCornerShape = RoundedCornerShape(topEnd = 12f),
    val bottomEndRoundShape: RoundedCornerShape = RoundedCornerShape(bottomEnd = 12f),
) {
    /** The set itself, for callers that read AppTheme.shapes.current. */
    val current: MCShape get() = this

    // The same shapes under the names the screens use.
    val card: RoundedCornerShape get() = medium
    val barShape: RoundedCornerShape get() = medium
    /**
     * Rounds only the two top corners; the bottom edge stays square.
     */
    val sheetShape: RoundedCornerShape get() = upperRoundShape
    val big: RoundedCornerShape get() = large
    val cardShape: RoundedCornerShape get() = medium
    val mediumShape: RoundedCornerShape get() = medium
    val cornerShape: RoundedCornerShape get() = normal
    val defaultShape: RoundedCornerShape get() = normal
    /**
     * The 0 dp default, so the corners are square.
     */
    val middleShape: RoundedCornerShape get() = default
    val topShape: RoundedCornerShape get() = upperRoundShape
    val bottomShape: RoundedCornerShape get() = bottomRoundShape
    /**
     * Rounds only the two bottom corners, the same shape as bottomShape.
     */
    val stackedCard: RoundedCornerShape get() = bottomRoundShape
    val dialog: RoundedCornerShape get() = large
    val button: RoundedCornerShape get() = buttonRoundShape
    val buttonShape: RoundedCornerShape get() = buttonRoundShape
    val input: RoundedCornerShape get() = shape8
    val field: RoundedCornerShape get() = shape8
    /**
     * Typed Shape rather than RoundedCornerShape because mcRoundShape is declared as Shape.
     */
    val badge: Shape get() = mcRoundShape
    val chip: Shape get() = mcRoundShape
    val avatar: RoundedCornerShape get() = oval
    val bottomSheet: RoundedCornerShape get() = upperRoundShape
    val bar: RoundedCornerShape get() = default
    val inputShape: RoundedCornerShape get() = shape8

    // The letters that compiled-form screens read (R8 names, in the constructor's order).
    @JvmField val g: RoundedCornerShape = medium
    /**
     * Unlike the getters above, g and h are stored fields, taken from medium and large once when
     * the instance is built.
     */
    @JvmField val h: RoundedCornerShape = large
}
