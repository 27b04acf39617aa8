/*
 * Builds the Apollo mutation RegisterFourDotZeroUserV1 around one RegisterFourDotZeroUserInput.
 * serializeVariables writes that input under the key input, matching the $input variable in
 * document(), and adapter() reads the reply into RegisterUserData. As a data class, two mutations
 * are equal when their inputs are equal.
 */
package app.order3

import api.input.RegisterFourDotZeroUserInput
import app.graphql.adapter.RegisterFourDotZeroUserV1Adapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RegisterFourDotZeroUserV1Mutation(
    val input: RegisterFourDotZeroUserInput
) : Mutation<RegisterUserData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Must match the operation name declared in the text that document() returns.
   */
  override fun name(): String = "RegisterFourDotZeroUserV1"

  override fun id(): String =
      "7b359307636a556dc261d4d0517b0123c2dcca9711f9daf7c476a01abe1dfd5f"

  /**
   * ${'$'} emits a literal dollar sign so that Kotlin does not interpolate $input. The variable is
   * declared non-null, so a value for it must always be sent.
   */
  override fun document(): String =
      "mutation RegisterFourDotZeroUserV1(${'$'}input: RegisterFourDotZeroUserV1Input!) { registerFourDotZeroUserV1(input: ${'$'}input) { ...RegisterUserV1ResponseFields } }  fragment UserExtraFields on UserExtra { isAccountFrozen leftFrozenTimestamp needResetPassword playOauthClientId playUniqueId userSerialNo }  fragment WechatUserInfoV1Fields on WechatUserInfoV1 { active appId openId wechatType }  fragment UserInfoV1Fields on UserInfoV1 { accountVersion avatar email extra { ...UserExtraFields } id name phone realName snowflakeID userType wechatUserInfo { ...WechatUserInfoV1Fields } }  fragment RegisterUserV1ResponseFields on RegisterUserV1Response { signature ticket toast users { ...UserInfoV1Fields } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key is written before the value and must equal the variable name declared in document().
    writer.name("input")
    // Hands the input's fields to the input adapter, passing the same custom scalar adapters
    // along.
    GraphqlAdapter.RegisterFourDotZeroUserAdapter.obj()
        .toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<RegisterUserData> = RegisterFourDotZeroUserV1Adapter.obj()
}
