// Not built: Ktor OkHttp engine close (library internals under obfuscated names); nothing calls it.
package app.adapters

import ei.y_2
import java.util.concurrent.ThreadPoolExecutor

/** Waits for the engine's job to finish, then shuts down the executors of every cached client. */
internal suspend fun shutdownExecutors(engine: Be.h_2) {
    try {
        yh.D_2.s(engine.g).r()
    } finally {
        // Being in finally, the executors are shut down even when waiting for the job fails or is
        // cancelled.
        for (entry in engine.i.entries) {
            val client = entry.value as y_2
            client.F.n()
            (client.a.r() as ThreadPoolExecutor).shutdown()
        }
    }
}
