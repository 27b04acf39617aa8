package app.addface

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * While [visible] is set, waits 800 ms and then reports false to [onChange].
 */
class DelayedHideJob(val onChange: (Boolean) -> Unit, val visible: MutableState<Boolean>) {
    suspend fun run() {
        // Visibility is checked once, before the delay, and not again afterwards.
        if (visible.value) {
            delay(800)
            onChange(false)
        }
    }
}
