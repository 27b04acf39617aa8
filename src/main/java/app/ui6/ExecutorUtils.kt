/*
 * Extension helpers for a scheduled executor. One shuts it down in two stages, waiting up to the
 * options' shutdown timeout before forcing it. The other wraps a task in DispatchRunnable and
 * submits it, logging instead of throwing if submission fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import app.dispatch3.DispatchRunnable
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@Suppress("TooGenericExceptionCaught")
fun ScheduledExecutorService.shutdownExecutor(options: SentryOptions) {
    synchronized(this) {
        if (!this.isShutdown) {
            this.shutdown()
        }
        try {
            if (!this.awaitTermination(options.shutdownTimeoutMillis, TimeUnit.MILLISECONDS)) {
                this.shutdownNow()
            }
        } catch (ignored: InterruptedException) {
            this.shutdownNow()
            // Restores the interrupt flag that was cleared when InterruptedException was thrown,
            // so the caller still sees the interrupt.
            Thread.currentThread().interrupt()
        }
    }
}

@Suppress("TooGenericExceptionCaught")
fun ScheduledExecutorService.submitSafely(options: SentryOptions, taskName: String, r: Runnable) {
    try {
        val wrapped = DispatchRunnable(r, options, taskName)
        this.submit(wrapped)
    } catch (e: Throwable) {
        options.logger.log(SentryLevel.ERROR, "Failed to submit task " + taskName + " to executor", e)
    }
}
