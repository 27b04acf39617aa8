/*
 * Draws a bottom-aligned row of six rounded bars whose heights and opacities pulse in a staggered
 * wave. Each bar owns a remembered float state holding a sizeMap scale key. A ColorCycleAction per
 * bar rewrites that state every 150 ms, and the row animates each bar toward the new scale and its
 * paired alpha over 150 ms. The static draw helpers wrap the composables for callers that pass a
 * raw composer, a color as a Long and change flags.
 */
package app.ui7

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.ui.unit.dp

/**
 * mapOf keeps insertion order, so the six entries fix both the bar count and the sequence of
 * scales each bar walks; a bar at scale 0.25 is drawn at alpha 0.16.
 */
object DotsIndicator {

    // bar scale -> bar alpha
    val sizeMap = mapOf(
        0.5f to 0.36f,
        0.25f to 0.16f,
        0.4f to 0.36f,
        0.7f to 0.6f,
        1f to 0.72f,
        0.6f to 0.6f
    )


    /** [DotsDefault] in compiled form (its restart block, ThemedContentLambda). */
    @JvmStatic
    fun drawDotsDefault(modifier: Modifier, value: Boolean, color: Long, size: SizeClass, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { DotsDefault(modifier, value, Color(color.toULong()), size) }

    /** [AnimatedDots] in compiled form (its restart block, app.ui4.SizedContentLambda). */
    @JvmStatic
    fun drawDots(color: Long, size: SizeClass, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { AnimatedDots(Color(color.toULong()), size, modifier) }

    /**
     * Forwards to AnimatedDots, adding only the light-gray default color.
     */
    @Composable
    fun DotsDefault(
        modifier: Modifier,
        value: Boolean = true,
        color: Color = Color.LightGray,
        size: SizeClass
    ) {
        AnimatedDots(color, size, modifier)
    }

    @Composable
    fun AnimatedDots(
        color: Color,
        size: SizeClass,
        modifier: Modifier
    ) {
        // The list is rebuilt on every composition, but the remember calls run in the same order
        // each time, so each bar gets back its own state, which starts at its own key.
        val dots = mutableListOf<MutableFloatState>()
        sizeMap.keys.forEach {
            dots.add(remember { mutableFloatStateOf(it) })
        }
        // Bar i starts its counter at i, offsetting neighbours by one step; LaunchedEffect starts
        // the loop once when the bars enter composition and cancels it when they leave.
        dots.forEachIndexed { i, dot ->
            LaunchedEffect(true, remember(i, dot) { ColorCycleAction(i, dot) })
        }

        // Each bar is as wide as its horizontal padding on either side; Middle takes 4.5 dp per
        // bar, 27 dp for six bars.
        val barModifier: Modifier = when (size) {
            // Large takes 3 dp per bar, 18 dp for six, at 10 dp tall; Small takes 6 dp per bar, 36
            // dp for six, at 20 dp tall.
            SizeClass.Large -> {
                val f = 1.dp
                Modifier.padding(horizontal = f).width(f).height(10.dp)
            }
            SizeClass.Middle -> {
                val f = 1.5.dp
                Modifier.padding(horizontal = f).width(f).height(16.dp)
            }
            SizeClass.Small -> {
                val f = 2.dp
                Modifier.padding(horizontal = f).width(f).height(20.dp)
            }
        }
        var modifier = modifier
        // Only Large fills the available space, so with bottom arrangement and centered alignment
        // its bars sit at the bottom middle of the parent.
        if (size == SizeClass.Large) {
            modifier = modifier.fillMaxSize()
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row {
                dots.forEach { state_dot ->
                    val state2 = animateFloatAsState(
                        state_dot.value,
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = FastOutLinearInEasing
                        )
                    )

                    val alphaState = animateFloatAsState(
                        targetValue = sizeMap.get(state_dot.value) ?: 0.72f,
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = FastOutLinearInEasing
                        )
                    )
                    // Scale is a draw-time transform about the bar's center, so a bar at 0.25
                    // shrinks toward its middle while still taking its full layout height.
                    Box(
                        modifier = barModifier
                            .scale(scaleX = 1f, scaleY = state2.value)
                            .alpha(alphaState.value)
                            .background(
                                color,
                                shape = RoundedCornerShape(12)
                            )
                    )
                }
            }
        }

    }

}
