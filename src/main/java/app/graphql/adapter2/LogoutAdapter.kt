package app.graphql.adapter2

import app.model4.LogoutData
import app.model4.LogoutResult

internal object LogoutAdapter : F4.a_2<LogoutData> {
  internal val FIELD_NAMES = listOf(
    "logout",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): LogoutData {
    var logout: LogoutResult? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        // This is parsed through SuccessResultAdapter6. u uses the same wrapped adapter so written
        // output matches what G reads.
        0 -> logout = F4.c_2.b(SuccessResultAdapter6).G(reader, customScalarAdapters)
        else -> break
      }
    }
    // logout falls back to P4_2.b only if the key never appeared.
    return LogoutData(
      logout = logout ?: app.ui5.P4_2.b(reader, "logout"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: LogoutData,
  ) {
    writer.p0("logout")
    F4.c_2.b(SuccessResultAdapter6).u(writer, customScalarAdapters, value.logout)
  }
}
