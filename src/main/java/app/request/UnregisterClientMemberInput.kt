package app.request

import com.apollographql.apollo.api.Optional

/**
 * The input of UnregisterClientMemberMutation.
 */
data class UnregisterClientMemberInput(val password: Optional.Present<String?>)
