/*
 * Suspends 410 ms, then fades the result image in while shrinking it to 86% as one animator set.
 * The fade is linear and both scales share a curved easing.
 */
package ui.compose

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import kotlinx.coroutines.delay

internal suspend fun PayResultDialogFragment.FadeScaleAnimation() {
    delay(410L)
    val alphaAnimator: Animator
    val scaleXAnimator: Animator
    val scaleYAnimator: Animator
    val animatorSet = AnimatorSet()
    val path = Path().apply {
        moveTo(0f, 0f)
        // A second control point y of 1.5 makes the easing overshoot, reaching about 1.086 at t =
        // 0.7, so the scale briefly dips near 0.848 before it settles at 0.86.
        cubicTo(0.34f, 0.43f, 0.05f, 1.5f, 1f, 1f)
    }
    val default = PathInterpolator(path)
    val binding = binding


    alphaAnimator = ObjectAnimator.ofFloat(binding.resultImage, "alpha", 0f, 1f).apply {
        duration = 630L
        interpolator = LinearInterpolator()
    }

    val binding2 = binding

    scaleXAnimator = ObjectAnimator.ofFloat(binding2.resultImage, "scaleX", 1f, 0.86f).apply {
        // Scaling starts 270 ms after the fade begins, so the whole set takes 900 ms.
        startDelay = 270L
        duration = 630L
        interpolator = default
    }

    val binding3 = binding

    scaleYAnimator = ObjectAnimator.ofFloat(binding3.resultImage, "scaleY", 1f, 0.86f).apply {
        startDelay = 270L
        duration = 630L
        interpolator = default
    }

    animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
    animatorSet.start()
}
