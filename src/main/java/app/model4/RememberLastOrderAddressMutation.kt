/*
 * Defines an Apollo mutation that sends one UserCenterProfilesV1LastAddressRememberRequest as the
 * input variable and reads back the success field of a Response fragment. serializeVariables
 * writes the request, and adapter() decodes the reply into RememberLastOrderAddressData.
 */
package app.model4

import app.graphql.adapter2.RememberAddressAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterProfilesV1LastAddressRememberRequest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RememberLastOrderAddressMutation(
  val input: UserCenterProfilesV1LastAddressRememberRequest,
) : Mutation<RememberLastOrderAddressData> {
  // Operation id
  override fun id(): String = "84141a08f8204094d3f12a720a061ce33557a13fadf659125a4632192d32be4b"

  override fun name(): String = "RememberLastOrderAddress"

  // Operation document
  override fun document(): String =
      "mutation RememberLastOrderAddress(${'$'}input: UserCenterProfilesV1LastAddressRememberRequest!) { rememberLastOrderAddress(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  // Response adapter
  override fun adapter(): Adapter<RememberLastOrderAddressData> = RememberAddressAdapter.obj()

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The key must equal the $input variable declared in document(), or the server cannot bind it.
    writer.name("input")
    // The input is always written, which matches its non-null type in the operation document.
    VariantAdapter.addressAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun toString(): String = "RememberLastOrderAddressMutation(input=$input)"

    /**
     * The root field is named data and has the object type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
