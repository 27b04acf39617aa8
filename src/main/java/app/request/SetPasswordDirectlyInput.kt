package app.request

/**
 * Wraps a single password string as an immutable, value-compared request object.
 */
data class SetPasswordDirectlyInput(val password: String)
