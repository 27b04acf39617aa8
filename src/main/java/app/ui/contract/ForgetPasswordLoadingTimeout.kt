/*
 * Suspends while the scroll animates to maxValue, which is read once when the call starts.
 */
package app.ui.contract

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

/**
 * 以 700 毫秒的动画滚动到最底部
 */
suspend fun ForgetPasswordLoadingTimeout(scrollState: ScrollState) {
    val target = scrollState.maxValue
    scrollState.animateScrollTo(target, tween(700))
}
