/*
 * Runs a session-preparing action one caller at a time behind a shared mutex and returns whether
 * it produced a non-null result; cancellation is rethrown and other exceptions yield false.
 */
package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex

object SuspendRunner {
    private val mutex = Mutex()

    suspend fun runSuspend(action: PrepareSessionAction): Boolean {
        mutex.lock(null)
        return try {
            action.invoke() != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // any failure counts as a missing result
            false
        } finally {
            mutex.unlock(null)
        }
    }
}
