/*
 * Wraps the unbind result as Apollo mutation response data, printed under the label Data with its
 * one field.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class UserUnBindClientMemberPhoneData(
    val userUnBindClientMemberPhone: UserUnBindClientMemberPhone
) : Mutation.Data {
    override fun toString() = "Data(userUnBindClientMemberPhone=$userUnBindClientMemberPhone)"
}
