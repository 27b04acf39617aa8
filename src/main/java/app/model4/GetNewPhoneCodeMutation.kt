/*
 * Describes the GetNewPhoneCode GraphQL mutation for Apollo. It carries one phone
 * verification-code request, writes that request as the input variable, and reads the success
 * field of the reply through the response adapter.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.GetNewPhoneCodeResponseAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class GetNewPhoneCodeMutation(
  val input: UserCenterSsoV2PhoneVerificationCodeRequest,
) : Mutation<GetNewPhoneCodeData2> {
  override fun adapter(): Adapter<GetNewPhoneCodeData2> =
     GetNewPhoneCodeResponseAdapter.obj()

  override fun id(): String =
     "57757a88438e9a8e92b63c4c224cbfbb884adc32c068cf26894befdea97fc3f7"

  override fun document(): String =
     "mutation GetNewPhoneCode(\$input: UserCenterSsoV2PhoneVerificationCodeRequest!) { getNewPhoneCode(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The name must be written before the value, so that the request object becomes the input
    // entry of the variables JSON.
    VariantAdapter.idpPhoneAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun name(): String =
     "GetNewPhoneCode"

    /**
     * The root field is a bare data field of type Mutation, with no selections listed.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
