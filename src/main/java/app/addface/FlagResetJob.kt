package app.addface

import app.camera2.ImageAnalyzerHolder
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * When [enabled], clears the closed flag of [flag] after one second.
 */
class FlagResetJob(val enabled: Boolean, val flag: ImageAnalyzerHolder) {
    suspend fun run() {
        if (enabled) {
            // The closed flag stays set for one full second before being cleared.
            delay(1.seconds)
            flag.closed.set(false)
        }
    }
}
