@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import app.dispatch3.DispatchRunnable
import app.ui5.LimitStrategyAdapter
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal fun String.toContentType(): AndroidContentType {
    return AndroidContentType(LimitStrategyAdapter.parse(this))
}

fun ContentType.toStringArray(): Array<String> {
    // Throws ClassCastException unless this is an AndroidContentType.
    val hints = (this as AndroidContentType).b.toTypedArray()
    return hints
}

@Suppress("TooGenericExceptionCaught")
fun ScheduledExecutorService.shutdownExecutor(options: SentryOptions) {
    // Holding the lock makes concurrent shutdown calls run one at a time.
    synchronized(this) {
        if (!this.isShutdown) {
            this.shutdown()
        }
        try {
            // Waits up to shutdownTimeoutMillis, then forces shutdown of the remaining tasks.
            if (!this.awaitTermination(options.shutdownTimeoutMillis, TimeUnit.MILLISECONDS)) {
                this.shutdownNow()
            }
        } catch (ignored: InterruptedException) {
            this.shutdownNow()
            // Restores the interrupt flag so the caller still sees the interruption.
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
