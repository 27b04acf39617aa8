package app.network2

/**
 * The waits of the checkout SDK's flows, in milliseconds: 2 s before a failed or timed-out desk is
 * refreshed or closed, 1 s between status queries.
 */
object DelayConfig {
    const val DEFAULT = 2000L
    const val delayMillis = DEFAULT
    const val failDelay = DEFAULT
    const val initialDelayMillis = 1000L
    const val pollIntervalMillis = 1000L
    const val pollingIntervalMs = pollIntervalMillis
    const val queryInterval = pollIntervalMillis
}
