package app.graphql.adapter2

import app.model4.AuthToken

/**
 * Same seven fields as AuthTokenAdapter6, but it builds AuthToken. A field change has to be made
 * in both adapters.
 */
internal object AuthSessionAdapter : F4.a_2<AuthToken> {
  /**
   * The branch numbers in G are positions in this list. Names can only be reordered together with
   * those branches.
   */
  internal val FIELD_NAMES = listOf(
    "accessToken",
    "expiry",
    "needResetPassword",
    "refreshToken",
    "refreshTokenExpiry",
    "tokenType",
    "x",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): AuthToken {
    var accessToken: String? = null
    var expiry: String? = null
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null
    // A repeated key overwrites the earlier value. The loop ends at the first result that has no
    // branch.
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> accessToken = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> expiry = F4.c_2.a.G(reader, customScalarAdapters)
        2 -> needResetPassword = F4.c_2.i.G(reader, customScalarAdapters)
        3 -> refreshToken = F4.c_2.a.G(reader, customScalarAdapters)
        4 -> refreshTokenExpiry = F4.c_2.a.G(reader, customScalarAdapters)
        5 -> tokenType = F4.c_2.a.G(reader, customScalarAdapters)
        6 -> x = F4.c_2.i.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // needResetPassword and x may stay null. The five string fields reach P4_2.b only if they were
    // never read.
    return AuthToken(
      accessToken = accessToken ?: app.ui5.P4_2.b(reader, "accessToken"),
      expiry = expiry ?: app.ui5.P4_2.b(reader, "expiry"),
      needResetPassword = needResetPassword,
      refreshToken = refreshToken ?: app.ui5.P4_2.b(reader, "refreshToken"),
      refreshTokenExpiry = refreshTokenExpiry ?: app.ui5.P4_2.b(reader, "refreshTokenExpiry"),
      tokenType = tokenType ?: app.ui5.P4_2.b(reader, "tokenType"),
      x = x,
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: AuthToken,
  ) {
    writer.p0("accessToken")
    F4.c_2.a.u(writer, customScalarAdapters, value.accessToken)
    writer.p0("expiry")
    F4.c_2.a.u(writer, customScalarAdapters, value.expiry)
    writer.p0("needResetPassword")
    F4.c_2.i.u(writer, customScalarAdapters, value.needResetPassword)
    writer.p0("refreshToken")
    F4.c_2.a.u(writer, customScalarAdapters, value.refreshToken)
    writer.p0("refreshTokenExpiry")
    F4.c_2.a.u(writer, customScalarAdapters, value.refreshTokenExpiry)
    writer.p0("tokenType")
    F4.c_2.a.u(writer, customScalarAdapters, value.tokenType)
    writer.p0("x")
    F4.c_2.i.u(writer, customScalarAdapters, value.x)
  }
}
