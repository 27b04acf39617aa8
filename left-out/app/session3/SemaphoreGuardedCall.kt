// Not built: Coil's bitmap decoder step (the decode run interruptibly under the parallelism semaphore, its result cast to the decode result) under app and obfuscated names; the coil library carries its own; nothing in the app builds it.
package app.session3

import app.feedback.ClickHandler
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import t3.RequestContextHolder

/**
 * Runs a blocking call interruptibly while holding a permit of the given semaphore.
 */
class SemaphoreGuardedCall(
    val scope: SessionSource,
    val settings: RequestContextHolder,
    val semaphore: Semaphore,
    val receiver: CoroutineScopeHolder
) {
    suspend fun acquireAndRun(): PageSelectedEvent {
        // Acquired before the try, so a cancelled acquire never releases a permit it did not get.
        semaphore.acquire()
        try {
            // Cancellation interrupts the blocking call, and the permit is released even if the
            // cast fails.
            return runInterruptible {
                ClickHandler(this@SemaphoreGuardedCall, 1).invoke()
            } as PageSelectedEvent
        } finally {
            semaphore.release()
        }
    }
}
