/*
 * Draws a centered row of thin rounded bars whose vertical scale and opacity ease toward per-bar
 * values held in remembered float states. Each bar's state goes to a coroutine (MapKeyCycler or
 * ListItemCycler) launched once per bar, which may change it. The composable then animates the
 * drawn bar toward the current value over 150 or 200 ms. drawIndicator and drawScaledIndicator
 * only check visible before handing off to drawDots or drawAnimatedDots, and the invoke operators
 * let the object be called like a function. The two tables at the bottom fix the bar counts: six
 * for drawDots and five for drawAnimatedDots.
 */
package app.ui4

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.settings.Size2
import app.theme.LocalMcShape

// Loading indicators made of thin bars that pulse through preset scale values.
object LoadingIndicator {
    /**
     * Each bar starts at one key of alphaByScale, animates toward its current state value and
     * looks up its opacity in that same map.
     */
    @Composable @JvmStatic @JvmName("drawDots")
    fun drawDots(
        color: Color,
        size: Size2,
        modifier: Modifier
    ) {
        // One bar per key of alphaByScale, in the map's order.
        val dots = alphaByScale.keys.map { remember { mutableFloatStateOf(it) } }
        // LaunchedEffect keyed on the constant true starts each coroutine once, when the bar
        // enters composition, and does not restart it on recomposition. Calling remember inside
        // map only works because the bar count and order never change between compositions.
        dots.forEachIndexed { i, scale -> LaunchedEffect(true) { MapKeyCycler(i, scale) } }

        // Padding comes before width, so a Large bar takes 6dp of row width but draws only its
        // inner 2dp by 20dp.
        val dotSize = when (size) {
            Size2.Large -> Modifier.padding(horizontal = 2.dp).width(2.dp).height(20.dp)
            Size2.Middle -> Modifier.padding(horizontal = 1.5.dp).width(1.5.dp).height(16.dp)
            Size2.Small -> Modifier.padding(horizontal = 1.dp).width(1.dp).height(10.dp)
        }

        // Only Large fills the available space and centers its row in it; Middle and Small wrap
        // their bars.
        Column(
            modifier = if (size == Size2.Large) {
                modifier.fillMaxSize()
            } else modifier,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row {
                dots.forEach { scale ->
                    val dotScale by animateFloatAsState(
                        targetValue = scale.value,
                        animationSpec = tween(durationMillis = 150, easing = FastOutLinearInEasing)
                    )
                    // The lookup uses exact float equality, so a state value that is not a key
                    // falls back to 0.72, the same opacity as scale 1. For example, 0.25 gives
                    // 0.16 and 0.7 gives 0.60.
                    val alpha by animateFloatAsState(
                        targetValue = alphaByScale[scale.value] ?: 0.72f,
                        animationSpec = tween(durationMillis = 150, easing = FastOutLinearInEasing)
                    )

                    // Scale comes after padding and size, so it shrinks the drawn bar about its
                    // center without changing layout: scaleY 0.25 on a Large bar draws 5dp of its
                    // 20dp.
                    Box(
                        modifier = dotSize
                            .scale(
                                scaleX = 1f,
                                scaleY = dotScale
                            )
                            .alpha(alpha)
                            .background(
                                color = color,
                                shape = LocalMcShape.current.mcRoundShape
                            )
                    )
                }
            }
        }
    }

    @Composable @JvmStatic @JvmName("drawIndicator")
    fun drawIndicator(
        modifier: Modifier = Modifier,
        visible: Boolean = true,
        color: Color = Color.Black,
        size: Size2 = Size2.Large
    ){if (visible) drawDots(color, size, modifier)}

    /** `LoadingIndicator(modifier)`: the Large indicator, or the one of [size]. */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, size: Size2 = Size2.Large) = drawIndicator(modifier, size = size)

    /** [drawIndicator] in compiled form: bits 1 and 2 of [defaults] keep visible and color at theirs. */
    operator fun invoke(modifier: Modifier, visible: Boolean, color: Long, size: Size2, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            // With defaults = 6 both bits are set, so the bars show in black whatever visible and
            // color hold. With defaults = 0 both arguments are used, and color is read as
            // Compose's packed ULong form.
            drawIndicator(modifier, visible || defaults and 2 != 0, if (defaults and 4 != 0) Color.Black else Color(color.toULong()), size)
        }

    /**
     * Passes an empty Modifier, so a caller of this entry point cannot size or place the
     * indicator.
     */
    @Composable @JvmStatic @JvmName("drawScaledIndicator")
    fun drawScaledIndicator(
        visible: Boolean = true,
        color: Color,
        size: Size2,
        scaleMultiplier: Float,
        animateIdle: Boolean
    ){if (visible) drawAnimatedDots(color, size, scaleMultiplier, animateIdle, Modifier)}

    /**
     * Uses the same bar layout as drawDots but with five bars seeded from dotScales. Opacity
     * equals the animated scale rather than coming from a table, and the Column never fills its
     * space.
     */
    @Composable @JvmStatic @JvmName("drawAnimatedDots")
    fun drawAnimatedDots(
        color: Color,
        size: Size2,
        scaleMultiplier: Float,
        animateIdle: Boolean,
        modifier: Modifier
    ) {
        val dots = dotScales.map { remember { mutableFloatStateOf(it) } }
        dots.forEachIndexed { i, scale -> LaunchedEffect(true) { ListItemCycler(i, scale) } }

        val dotSize = when (size) {
            Size2.Large -> Modifier.padding(horizontal = 2.dp).width(2.dp).height(20.dp)
            Size2.Middle -> Modifier.padding(horizontal = 1.5.dp).width(1.5.dp).height(16.dp)
            Size2.Small -> Modifier.padding(horizontal = 1.dp).width(1.dp).height(10.dp)
        }

        val baseScales = dotScales

        Column(
            modifier = modifier,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row {
                dots.forEachIndexed { i, scale ->
                    val targetScale = if (animateIdle) {
                        scale.value
                    } else {
                        // With animateIdle false, each bar holds its seed scale and ignores
                        // changes from the coroutines, which still run. The middle bar with
                        // multiplier 0.5 settles at 1 * 0.5 = 0.5.
                        baseScales[i]
                    }

                    // This animation takes 200 ms, against 150 ms in drawDots.
                    val animatedScale by animateFloatAsState(
                        targetValue = targetScale * scaleMultiplier,
                        animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing)
                    )

                    Box(
                        modifier = dotSize
                            .scale(
                                scaleX = 1f,
                                scaleY = animatedScale
                            )
                            .alpha(animatedScale)
                            .background(
                                color = color,
                                shape = LocalMcShape.current.mcRoundShape
                            )
                    )
                }
            }
        }
    }

    /**
     * The keys, in insertion order, are drawDots' starting scales: 0.5, 0.25, 0.4, 0.7, 1, 0.6.
     * Each value is the opacity shown at that scale.
     */
    val alphaByScale = mapOf(
        0.5f to 0.36f,
        0.25f to 0.16f,
        0.4f to 0.36f,
        0.7f to 0.60f,
        1f to 0.72f,
        0.6f to 0.60f
    )
    /**
     * A symmetric profile that peaks at the middle bar.
     */
    val dotScales = listOf(0.2f, 0.6f, 1f, 0.6f, 0.2f)
}
