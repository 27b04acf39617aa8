package app.model4

import app.graphql.api.OperationData

data class UserBindClientMemberData2(
  val userBindClientMemberWithPassword: UserBindClientMemberWithPassword,
) : OperationData {
  /**
   * Uses the generic label "Data", so log lines do not show the class name.
   */
  override fun toString(): String =
      "Data(userBindClientMemberWithPassword=$userBindClientMemberWithPassword)"
}
