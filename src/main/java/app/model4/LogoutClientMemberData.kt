/*
 * Mutation response data wrapping the logout result as a LogoutClientMemberInput.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class LogoutClientMemberData(
        val logoutClientMember: LogoutClientMemberInput
) : Mutation.Data
