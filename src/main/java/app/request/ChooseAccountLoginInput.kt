package app.request

import com.apollographql.apollo.api.Optional

/**
 * Holds login-choice fields; the Optional wrappers tell absent from null, but ticket is a plain
 * nullable string.
 */
data class ChooseAccountLoginInput(val clientId: Optional<String?>, val clientMemberId: Optional<String?>?, val signature: Optional<String?>?, val snowflakeId: Optional<String?>?, val ticket: String?, val userId: Optional<String?>)
