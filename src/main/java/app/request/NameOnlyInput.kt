package app.request

import com.apollographql.apollo.api.Optional

/**
 * The input of UpdateUserInfoMutation (UserCenterUserV1UpdateUserInfoRequest): the new name.
 */
data class NameOnlyInput(val name: Optional.Present<String?>)
