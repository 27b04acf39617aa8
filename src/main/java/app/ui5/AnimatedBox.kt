package app.ui5

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/**
 * A box of [color] whose size moves to [width] x [height] dp, with corners of [cornerRadius] dp; the
 * restart block app.ui2.FloatLongLambda replays it (nothing in the tree shows it; guess from its
 * parameters and name).
 */
object AnimatedBox {
    @Composable
    @JvmName("ContentComposable")
    fun Content(modifier: Modifier, width: Float, height: Float, cornerRadius: Float, color: Color) {
        val animatedWidth by animateDpAsState(width.dp, label = "width")
        val animatedHeight by animateDpAsState(height.dp, label = "height")
        Box(modifier.size(animatedWidth, animatedHeight).background(color, RoundedCornerShape(cornerRadius.dp)))
    }

    @JvmStatic
    fun Content(modifier: Modifier, width: Float, height: Float, cornerRadius: Float, color: Long, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Content(modifier, width, height, cornerRadius, Color(color.toULong())) }
}
