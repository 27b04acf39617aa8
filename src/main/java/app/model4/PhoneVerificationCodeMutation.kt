/*
 * Defines the Apollo mutation that runs getPhoneVerificationCodeByVerificationId with one input
 * object and reads back only the success flag from the Response fragment. serializeVariables
 * writes the input under the key input, which matches $input in document(). The adapter from
 * adapter() parses the reply into PhoneVerificationCodeData2.
 */
package app.model4

import app.graphql.adapter2.PhoneVerificationCodeAdapter2
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.GetVerificationCodeByVerificationIdInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class PhoneVerificationCodeMutation(
  val input: GetVerificationCodeByVerificationIdInput
) : Mutation<PhoneVerificationCodeData2> {
  override fun name(): String = "GetPhoneVerificationCodeByVerificationId"

  override fun id(): String =
      "6d8bf88d6d604c5f92bbad855f270d8f3a529b048ef1da793332f52f846b68bc"

  override fun document(): String =
      "mutation GetPhoneVerificationCodeByVerificationId(\$input: GetVerificationCodeByVerificationIdInput!) { getPhoneVerificationCodeByVerificationId(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun adapter(): Adapter<PhoneVerificationCodeData2> = PhoneVerificationCodeAdapter2.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // obj() supplies the braces around the fields that InputAdapters.verificationIdAdapter writes.
    InputAdapters.verificationIdAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Replaces the data class toString, so the output is labelled with the operation name instead of
   * the class name.
   */
  override fun toString(): String = "GetPhoneVerificationCodeByVerificationIdMutation(input=$input)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
