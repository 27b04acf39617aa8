/*
 * Animates the MealTheme pager back to its own current index over 700 ms.
 */
package app.qrpayment

import androidx.compose.animation.core.tween
import app.pager.MealTheme

suspend fun RetryCoroutine(launcherState: MealTheme) {
    val variant = launcherState.currentIndex.intValue
    launcherState.animateTo(variant, tween(durationMillis = 700))
}
