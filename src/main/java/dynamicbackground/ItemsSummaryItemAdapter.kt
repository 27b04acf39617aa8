package dynamicbackground

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * The motion the background loops share (randomDurationLoop, backgroundAnimationLoop): a smooth
 * ease in and out, and the fixed 3-second move (the middle of the random loop's 2-4 s) of the
 * loop with no random duration.
 */
object ItemsSummaryItemAdapter {
    val easing: Easing = FastOutSlowInEasing
    val animationSpec: AnimationSpec<Float> = tween(3000, 0, easing)
}
