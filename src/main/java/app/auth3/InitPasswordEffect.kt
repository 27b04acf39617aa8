/*
 * Event with a list of nullable strings and a nullable tokenWithType string.
 */
package app.auth3

import app.errors.Event

data class InitPasswordEffect(val passwordComplexityDisplay: List<String?>, val tokenWithType: String?) : Event
