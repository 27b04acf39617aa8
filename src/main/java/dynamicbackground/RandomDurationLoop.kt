/*
 * Animates three float values concurrently in an endless cycle, each first to an intermediate
 * point and then to its given target. All six tweens in a cycle share one randomly chosen
 * duration, so the values move in step. All three child jobs are joined before the next cycle
 * picks a new duration. The loop stops only when the coroutine running it is cancelled.
 */
package dynamicbackground

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

suspend fun CoroutineScope.randomDurationLoop(
    bottomRightAnimatable: Animatable<Float, AnimationVector1D>,
    bottomRightTarget: Float,
    middleRightAnimatable: Animatable<Float, AnimationVector1D>,
    middleRightTarget: Float,
    topRightAnimatable: Animatable<Float, AnimationVector1D>,
    topRightTarget: Float
) {
    while (true) {
        // The range is inclusive, giving 2000 to 4000 ms. Each leg takes this long, so a cycle
        // lasts twice the value; for example, 3000 gives about 6 seconds.
        val durationMillis = (2000..4000).random()
        val bottomRightJob = launch {
            // nextFloat is in [0, 1), so the start lies in [240/310, 280/310), about 0.774 to
            // 0.903, and changes every cycle.
            val start = (Random.nextFloat() * 40 + 240) / 310f
            bottomRightAnimatable.animateTo(
                start,
                tween(
                    durationMillis.toInt(),
                    0,
                    ItemsSummaryItemAdapter.easing
                )
            )
            bottomRightAnimatable.animateTo(
                bottomRightTarget,
                tween(
                    durationMillis.toInt(),
                    0,
                    ItemsSummaryItemAdapter.easing
                )
            )
        }
        val middleRightJob = launch {
            middleRightAnimatable.animateTo(
                200f / 310f,
                tween(
                    durationMillis.toInt(),
                    0,
                    ItemsSummaryItemAdapter.easing
                )
            )
            middleRightAnimatable.animateTo(
                middleRightTarget,
                tween(
                    durationMillis.toInt(),
                    0,
                    ItemsSummaryItemAdapter.easing
                )
            )
        }
        val topRightJob = launch {
            topRightAnimatable.animateTo(
                40f / 310f,
                tween(
                    durationMillis.toInt(),
                    0,
                    ItemsSummaryItemAdapter.easing
                )
            )
            topRightAnimatable.animateTo(
                topRightTarget,
                tween(
                    durationMillis.toInt(),
                    0,
                    ItemsSummaryItemAdapter.easing
                )
            )
        }
        // Joining all three jobs holds the loop until the last leg ends. Since the durations are
        // equal, the jobs finish together.
        bottomRightJob.join()
        middleRightJob.join()
        topRightJob.join()
    }
}
