/*
 * Mutation result holding userBindClientMemberWithPassword; toString prints it under the label
 * Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class UserBindClientMemberData2(
  val userBindClientMemberWithPassword: UserBindClientMemberWithPassword,
) : Mutation.Data {
  override fun toString(): String =
      "Data(userBindClientMemberWithPassword=$userBindClientMemberWithPassword)"
}
