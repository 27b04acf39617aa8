/*
 * Animates three float values in an endless cycle. Each cycle launches one child coroutine per
 * value, which moves the value to an intermediate point and then to its given target. The next
 * cycle starts only after all three have finished. There is no exit condition, so the loop stops
 * only when the coroutine running it is cancelled.
 */
package dynamicbackground

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

suspend fun CoroutineScope.backgroundAnimationLoop(
    bottomLeftAnimatable: Animatable<Float, AnimationVector1D>,
    bottomLeftTarget: Float,
    middleAnimatable: Animatable<Float, AnimationVector1D>,
    middleTarget: Float,
    topAnimatable: Animatable<Float, AnimationVector1D>,
    topTarget: Float
) {
    while (true) {
        val bottomLeftJob = launch {
            // The start is random each cycle: nextFloat is in [0, 1), so the value lies in
            // [300/310, 400/310), about 0.968 to 1.290.
            val start = (Random.nextFloat() * 100 + 300) / 310f
            bottomLeftAnimatable.animateTo(start, ItemsSummaryItemAdapter.animationSpec)
            bottomLeftAnimatable.animateTo(bottomLeftTarget, ItemsSummaryItemAdapter.animationSpec)
        }
        val middleJob = launch {
            middleAnimatable.animateTo(130f / 310f, ItemsSummaryItemAdapter.animationSpec)
            middleAnimatable.animateTo(middleTarget, ItemsSummaryItemAdapter.animationSpec)
        }
        val topJob = launch {
            topAnimatable.animateTo(90f / 310f, ItemsSummaryItemAdapter.animationSpec)
            topAnimatable.animateTo(topTarget, ItemsSummaryItemAdapter.animationSpec)
        }
        bottomLeftJob.join()
        middleJob.join()
        topJob.join()
    }
}
