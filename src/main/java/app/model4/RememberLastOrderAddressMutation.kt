package app.model4

import app.graphql.adapter2.RememberAddressAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterProfilesV1LastAddressRememberRequest

data class RememberLastOrderAddressMutation(
  val input: UserCenterProfilesV1LastAddressRememberRequest,
) : F4.s_2 {
  // Operation id
  override fun b(): String = "84141a08f8204094d3f12a720a061ce33557a13fadf659125a4632192d32be4b"

  override fun name(): String = "RememberLastOrderAddress"

  // Operation document
  override fun c(): String =
      "mutation RememberLastOrderAddress(${'$'}input: UserCenterProfilesV1LastAddressRememberRequest!) { rememberLastOrderAddress(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  // Response adapter
  override fun a(): H8.g_2 = F4.c_2.b(RememberAddressAdapter)

  // Writes the operation variables
  override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2): Unit {
    // The key must match the $input variable declared in the operation document, or the server
    // receives no value for it.
    writer.p0("input")
    // Serializes the whole request object under that key with the address adapter.
    F4.c_2.b(VariantAdapter.addressAdapter).u(writer, customScalarAdapters, input)
  }

  /**
   * The output includes every field of the request object.
   */
  override fun toString(): String = "RememberLastOrderAddressMutation(input=$input)"
}
