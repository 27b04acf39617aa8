/*
 * Mutation response data carrying the result of changing a client member's password.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class ChangeClientMemberPasswordData(
        val changeClientMemberPassword: ChangeClientMemberPasswordResult
) : Mutation.Data
