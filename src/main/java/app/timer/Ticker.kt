package app.timer

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A repeating tick that runs while [running] is set: [flow] waits the initial delay, then runs the
 * tick every period until [running] is cleared (by its owner, or by the tick itself); [ticked] tells
 * whether it has fired yet.
 */
class Ticker(@Volatile var running: Boolean, @Volatile var ticked: Boolean) {
    fun flow(initialDelay: Duration, period: Duration, tick: suspend () -> Unit): Flow<Unit> = flow {
        delay(initialDelay)
        while (running) {
            tick()
            ticked = true
            emit(Unit)
            delay(period)
        }
    }
}
