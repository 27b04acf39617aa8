package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.PhoneVerificationCodeAdapter2
import app.graphql.adapters2.InputAdapters
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.GetVerificationCodeByVerificationIdInput

/**
 * Request for one mutation whose only variable is input. Equal inputs give equal mutations.
 */
data class PhoneVerificationCodeMutation(
  val input: GetVerificationCodeByVerificationIdInput
) : GraphQlMutation {
  /**
   * Must stay equal to the mutation name declared in document(). Rename both together.
   */
  override fun name(): String = "GetPhoneVerificationCodeByVerificationId"

  override fun operationId(): String =
      "6d8bf88d6d604c5f92bbad855f270d8f3a529b048ef1da793332f52f846b68bc"

  override fun document(): String =
      "mutation GetPhoneVerificationCodeByVerificationId(\$input: GetVerificationCodeByVerificationIdInput!) { getPhoneVerificationCodeByVerificationId(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun adapter(): ModeDispatcher = Adapters.wrap(PhoneVerificationCodeAdapter2)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match "$input" in document() and is written before its value.
    writer.name("input")
    Adapters.wrap(InputAdapters.verificationIdAdapter).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Prints the operation name plus "Mutation", not the class name, so log text differs from the
   * type.
   */
  override fun toString(): String = "GetPhoneVerificationCodeByVerificationIdMutation(input=$input)"
}
