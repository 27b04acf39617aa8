/*
 * Holds the updateClientMemberInfo result as typed mutation response data, printed under the name
 * Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class UpdateClientMemberInfoData(
    val updateClientMemberInfo: UpdateClientMemberInfoResult
) : Mutation.Data {
    override fun toString(): String = "Data(updateClientMemberInfo=$updateClientMemberInfo)"
}
