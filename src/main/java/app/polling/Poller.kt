package app.polling

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Runs a block again and again until stopped; while paused, the rounds skip the block. */
class Poller(running: Boolean, paused: Boolean) {
    @Volatile var running = running
    @Volatile var paused = paused

    fun stop() {
        running = false
    }

    /** After [initialDelay], runs [block] every [interval] while running; each round emits Unit. */
    fun repeatEvery(interval: Duration, initialDelay: Duration, block: suspend () -> Unit): Flow<Unit> = flow {
        delay(initialDelay)
        while (running) {
            if (!paused) block()
            emit(Unit)
            delay(interval)
        }
    }
}
