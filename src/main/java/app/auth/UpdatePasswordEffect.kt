package app.auth

import app.errors.Event

/**
 * The element type is unchecked, so readers must cast each entry.
 */
data class UpdatePasswordEffect(val passwordComplexityDisplay: List<*>) : Event
