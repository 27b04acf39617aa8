/*
 * Describes a GraphQL mutation with no variables, userUnBindClientMemberPhone, whose reply carries
 * an authCode and a token object. Apollo takes the document, id and name from here and parses the
 * reply with UnbindPhoneAdapter.
 */
package app.model4

import app.graphql.adapter2.UnbindPhoneAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public class UserUnBindClientMemberPhoneMutation() : Mutation<UserUnBindClientMemberPhoneData>
    {
  public override fun id(): String =
      "a7e5ff0127c91f3de4f07f9a09d2debf8c5bd8592ad8f41fd02b23cc2f66d66f"

  /**
   * Both fragments are appended after the mutation, so LoginOutputFields can spread the token
   * fragment and the text stands on its own.
   */
  public override fun document(): String = "mutation UserUnBindClientMemberPhone { userUnBindClientMemberPhone { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

  public override fun name(): String = "UserUnBindClientMemberPhone"

  /**
   * Nothing is written here, because the mutation takes no arguments.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  public override fun adapter(): Adapter<UserUnBindClientMemberPhoneData> = UnbindPhoneAdapter.obj()

  /**
   * Equality compares only the class, because instances carry no state.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  public override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
