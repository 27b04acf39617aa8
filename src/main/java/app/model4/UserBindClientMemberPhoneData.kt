/*
 * Wraps the userBindClientMemberPhone result as mutation data, printed under the name Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class UserBindClientMemberPhoneData(
  val userBindClientMemberPhone: UserBindClientMemberPhone,
) : Mutation.Data {
  override fun toString(): String = "Data(userBindClientMemberPhone=$userBindClientMemberPhone)"
}
