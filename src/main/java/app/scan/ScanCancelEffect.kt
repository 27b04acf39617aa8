package app.scan

/**
 * A scan that found no usable code: ScanEffectCollector puts the loading text back in the message.
 */
object ScanCancelEffect : ViewEventHandler
