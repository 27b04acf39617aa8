package app.auth

import app.errors.Event

/**
 * The element type is unchecked, so readers must cast each entry.
 */
data class UpdatePasswordEffect(val passwordComplexityDisplay: List<*>) : Event {
    /** The login screen's name for [passwordComplexityDisplay], the lines the password page shows. */
    @Suppress("UNCHECKED_CAST")
    val mode: List<String> get() = passwordComplexityDisplay as List<String>
}
