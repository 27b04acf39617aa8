package handlers

/** A callback handed the error (or null) a task ended with. */
typealias ThrowableCallback = (Throwable?) -> Unit
