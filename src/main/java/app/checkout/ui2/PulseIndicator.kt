/*
 * Draws a row of thin vertical bars whose height and alpha follow one float state per bar. Each
 * indicator remembers a state per level and, in a LaunchedEffect keyed on true (so it launches
 * once while it stays composed), hands its index and state to a loop object run with the effect's
 * scope. Each bar then animates toward its state's current value with a short linear tween. The
 * size variant picks bar width, padding and height.
 */
package app.checkout.ui2

import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Five levels that peak in the middle; DrawIndicatorHeight starts one bar per entry and also uses
 * them as fixed heights when not animated.
 */
private val sampleLevels = listOf(0.2f, 0.6f, 1.0f, 0.6f, 0.2f)

// Initial bar levels, each mapped to the alpha the bar is drawn with at that level.
private val targetLevels = mapOf(0.5f to 0.36f, 0.25f to 0.16f, 0.4f to 0.36f, 0.7f to 0.6f, 1.0f to 0.72f, 0.6f to 0.6f)

/** The levels the bars' loops step through: ListCyclingLoop the [sampleLevels], KeyCyclingLoop the keys of [targetLevels]. */
internal object ListCyclingLoopSource {
    val items = sampleLevels
    val keys = targetLevels
}

@Composable
fun DrawIndicator(
    color: Color,
    size: SizeVariant,
    modifier: Modifier = Modifier,
) {
    // Six bars, one per key in the map's insertion order; remember is called inside a loop, so the
    // key count must stay fixed across recompositions for each call to keep its slot.
    val levels = targetLevels.keys.map { remember { mutableFloatStateOf(it) } }

    levels.forEachIndexed { index, state ->
        LaunchedEffect(true) {
            // The state is widened to MutableState<Any> to fit the loop's constructor, and the
            // loop is invoked with the effect's CoroutineScope.
            KeyCyclingLoop(index, state as MutableState<Any>)(this)
        }
    }

    // Large gives the thinnest, shortest bars (1dp by 10dp), while Small gives the widest and
    // tallest (2dp by 20dp).
    val barModifier =
        when (size) {
            SizeVariant.Large -> Modifier.padding(horizontal = 1.dp).width(1.dp).height(10.dp)
            SizeVariant.Middle -> Modifier.padding(horizontal = 1.5.dp).width(1.5.dp).height(16.dp)
            SizeVariant.Small -> Modifier.padding(horizontal = 2.dp).width(2.dp).height(20.dp)
        }

    // Only Large stretches the column to fill its parent.
    val modifier2 =
        if (size == SizeVariant.Large) {
            modifier.fillMaxSize()
        } else {
            modifier
        }

    Column(
        modifier = modifier2,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            levels.forEach { levelState ->
                val animatedLevel = animateFloatAsState(
                    targetValue = levelState.value,
                    animationSpec = tween(durationMillis = 150, easing = LinearEasing)
                )
                // Alpha is looked up by exact float equality: level 0.25 gives 0.16, while any
                // value that is not a key, such as 0.3, falls back to 0.72.
                val animatedAlpha = animateFloatAsState(
                    targetValue = targetLevels[levelState.value] ?: 0.72f,
                    animationSpec = tween(durationMillis = 150, easing = LinearEasing)
                )
                // scaleY shrinks the bar about its centre, so a level of 0.5 draws a 10dp Large
                // bar 5dp high.
                Box(
                    modifier = barModifier
                        .scale(scaleX = 1.0f, scaleY = animatedLevel.value)
                        .alpha(animatedAlpha.value)
                        .background(color, RoundedCornerShape(12))
                )
            }
        }
    }
}

@Composable
fun DrawIndicatorWithAnimation(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    color: Color = Color.White,
    size: SizeVariant = SizeVariant.Large,
) {
    // When not visible nothing is composed, so the bar states and their effects are dropped and
    // start anew when the indicator is next shown.
    if (visible) DrawIndicator(color = color, size = size, modifier = modifier)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun DrawIndicatorScale(
    visible: Boolean,
    color: Color,
    size: SizeVariant,
    scale: Float = 1.0f,
    animated: Boolean = false,
) {
    // Forwards to DrawIndicatorHeight with an empty Modifier.
    DrawIndicatorHeight(color = color, size = size, scale = scale, animated = animated, modifier = Modifier)
}

@Composable
fun DrawIndicatorHeight(
    color: Color,
    size: SizeVariant,
    scale: Float = 1.0f,
    animated: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val levels = sampleLevels.map { remember { mutableFloatStateOf(it) } }

    levels.forEachIndexed { index, state ->
        LaunchedEffect(true) {
            ListCyclingLoop(index, state as MutableState<Any>)(this)
        }
    }

    val barModifier =
        when (size) {
            SizeVariant.Large -> Modifier.padding(horizontal = 1.dp).width(1.dp).height(10.dp)
            SizeVariant.Middle -> Modifier.padding(horizontal = 1.5.dp).width(1.5.dp).height(16.dp)
            SizeVariant.Small -> Modifier.padding(horizontal = 2.dp).width(2.dp).height(20.dp)
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            levels.forEachIndexed { index, levelState ->
                val animatedHeight = animateFloatAsState(
                    targetValue = if (animated) levelState.value * scale else sampleLevels[index] * scale,
                    animationSpec = tween(durationMillis = 200, easing = LinearEasing)
                )
                // One animated value drives both height and alpha, so shorter bars are also
                // fainter.
                Box(
                    modifier = barModifier
                        .scale(scaleX = 1.0f, scaleY = animatedHeight.value)
                        .alpha(animatedHeight.value)
                        .background(color, RoundedCornerShape(12))
                )
            }
        }
    }
}

