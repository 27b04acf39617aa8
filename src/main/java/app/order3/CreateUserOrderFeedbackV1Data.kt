/*
 * Response data for the feedback mutation, holding its single result; toString prints it under the
 * label Data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

public data class CreateUserOrderFeedbackV1Data(
  public val createUserOrderFeedbackV1: CreateUserOrderFeedbackResult
) : Mutation.Data {
  public override fun toString(): String =
      "Data(createUserOrderFeedbackV1=$createUserOrderFeedbackV1)"
}
