package event

/**
 * The result callback of a checkout presenter: a result code (0 for success), its message and the
 * cause; the presenters call it under three names.
 */
interface RefreshEvent {
    fun onResult(code: Int, message: String, cause: String?)

    fun render(code: Int, message: String, cause: String?) = onResult(code, message, cause)

    fun onComplete(code: Int, message: String, cause: String?) = onResult(code, message, cause)
}
