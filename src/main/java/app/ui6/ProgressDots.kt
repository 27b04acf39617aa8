/*
 * Draws a row of small circles whose opacity shows how far a meal card's order has progressed.
 * ProgressDots.a is the compiled-form entry point. It substitutes Modifier for a null modifier and
 * rebuilds the Color from its packed Long before calling the composable.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/**
 * A row of [total] dots for a meal card's order progress: the first [count] dots full, the next up
 * to [marked] half, the rest faint, all in [color].
 */
@Composable
@JvmName("ProgressDotsComposable")
fun ProgressDots(total: Int, count: Int, modifier: Modifier, marked: Int, color: Color) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        repeat(total) { index ->
            val alpha = when {
                index < count -> 1f
                index < marked -> 0.5f
                else -> 0.15f
            }
            // Multiplying by color.alpha keeps a translucent color's own transparency. Example: a
            // color with alpha 0.8 draws half dots at 0.4.
            Box(Modifier.size(6.dp).background(color.copy(alpha = color.alpha * alpha), CircleShape))
        }
    }
}

object ProgressDots {
    /**
     * The defaults argument is ignored. Color(color.toULong()) reads the Long's bits as the packed
     * value a Color holds.
     */
    @JvmStatic
    fun a(total: Int, count: Int, modifier: Modifier?, marked: Int, color: Long, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { ProgressDots(total, count, modifier ?: Modifier, marked, Color(color.toULong())) }
}
