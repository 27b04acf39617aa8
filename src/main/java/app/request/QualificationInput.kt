package app.request

/**
 * Wraps one snowflake id as an immutable qualification request value.
 */
data class QualificationInput(val snowflakeId: String)
