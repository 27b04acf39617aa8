package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.GraphQlApi.GraphQlMutation
import app.graphql.JsonApi.JsonWriter
import app.graphql.adapter2.GetNewPhoneCodeResponseAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest

data class GetNewPhoneCodeMutation(
  val input: UserCenterSsoV2PhoneVerificationCodeRequest,
) : GraphQlMutation {
  override val dataAdapter: ModeDispatcher
    get() = Adapters.wrap(GetNewPhoneCodeResponseAdapter)

  /**
   * Paired with queryDocument. If one is edited without the other, the two no longer describe the
   * same operation.
   */
  override val documentId: String
    get() = "57757a88438e9a8e92b63c4c224cbfbb884adc32c068cf26894befdea97fc3f7"

  override val queryDocument: String
    get() = "mutation GetNewPhoneCode(\$input: UserCenterSsoV2PhoneVerificationCodeRequest!) { getNewPhoneCode(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  /**
   * The name "input" must match the $input variable declared in queryDocument. That argument is
   * marked required (!), so the request needs a value under exactly this name.
   */
  override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    Adapters.wrap(VariantAdapter.idpPhoneAdapter).writeTo(writer, customScalarAdapters, input)
  }

  override val name: String
    get() = "GetNewPhoneCode"
}
