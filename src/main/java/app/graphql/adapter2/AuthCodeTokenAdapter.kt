package app.graphql.adapter2

import app.model4.Token6
import app.model4.UserBindClientMemberPhone

/**
 * Pairs an authCode string with a nested token parsed by AuthTokenAdapter6. Changes to the Token6
 * fields therefore affect this adapter too.
 */
internal object AuthCodeTokenAdapter : F4.a_2<UserBindClientMemberPhone> {
  internal val FIELD_NAMES = listOf(
    "authCode",
    "token",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      UserBindClientMemberPhone {
    var authCode: String? = null
    var token: Token6? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> authCode = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> token = F4.c_2.b(AuthTokenAdapter6).G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. If either one is missing, it goes to P4_2.b with its name.
    return UserBindClientMemberPhone(
      authCode = authCode ?: app.ui5.P4_2.b(reader, "authCode"),
      token = token ?: app.ui5.P4_2.b(reader, "token"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: UserBindClientMemberPhone,
  ) {
    writer.p0("authCode")
    F4.c_2.a.u(writer, customScalarAdapters, value.authCode)
    writer.p0("token")
    F4.c_2.b(AuthTokenAdapter6).u(writer, customScalarAdapters, value.token)
  }
}
