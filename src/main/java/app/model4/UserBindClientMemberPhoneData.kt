package app.model4

import app.graphql.GraphQlApi.OperationData

data class UserBindClientMemberPhoneData(
  val userBindClientMemberPhone: UserBindClientMemberPhone,
) : OperationData {
  /**
   * Labelled "Data". It wraps the single userBindClientMemberPhone result, which is never null.
   */
  override fun toString(): String = "Data(userBindClientMemberPhone=$userBindClientMemberPhone)"
}
