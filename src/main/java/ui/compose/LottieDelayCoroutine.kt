/*
 * Waits 230 ms, then starts the result dialog's Lottie animation.
 */
package ui.compose

import kotlinx.coroutines.delay

internal suspend fun PayResultDialogFragment.lottieDelay() {
    delay(230L)
    val binding = binding

    binding.lottieView.playAnimation()
}
