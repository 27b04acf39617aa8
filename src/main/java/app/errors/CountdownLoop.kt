package app.errors

import androidx.compose.runtime.MutableIntState
import app.holder.TaggedHolder
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Countdown loop that decrements the counter in [tag] once a second while [TaggedHolder.flag]
 * is set and the counter is positive, then resets [tag].
 */
suspend fun countdownLoop(tag: TaggedHolder) {
    // Both conditions are checked before each wait, so a counter of 3 reaches 0 in about three
    // seconds.
    while (tag.flag && (tag.primary as MutableIntState).intValue > 0) {
        delay(1.seconds)

        val current = (tag.primary as MutableIntState).intValue
        (tag.primary as MutableIntState).intValue = current - 1
    }
    // Skipped if cancelled during the delay.
    tag.reset()
}
