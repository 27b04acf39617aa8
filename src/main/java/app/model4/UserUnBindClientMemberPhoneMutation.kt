package app.model4

import app.graphql.adapter2.UnbindPhoneAdapter

/**
 * Has no fields, so any two instances are interchangeable and the operation carries no variables.
 */
public class UserUnBindClientMemberPhoneMutation() : F4.s_2
    {
  public override fun b(): String =
      "a7e5ff0127c91f3de4f07f9a09d2debf8c5bd8592ad8f41fd02b23cc2f66d66f"

  // The fragment definitions must stay in this string, because the mutation spreads
  // LoginOutputFields, which in turn spreads UserCenterSsoV2TokenDataFields.
  public override fun c(): String = "mutation UserUnBindClientMemberPhone { userUnBindClientMemberPhone { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

  public override fun name(): String = "UserUnBindClientMemberPhone"

  // Writes nothing, since the mutation declares no variables.
  public override fun d(writer: J4.g_2,
      customScalarAdapters: F4.j_2) {
  }

  public override fun a(): H8.g_2 = F4.c_2.b(UnbindPhoneAdapter)

  // Equal whenever the classes match, which fits a class without state.
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  public override fun hashCode(): Int = this::class.hashCode()
}
