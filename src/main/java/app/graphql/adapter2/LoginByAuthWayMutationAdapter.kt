package app.graphql.adapter2

import app.model4.LoginByAuthWayData
import app.model4.LoginByAuthWayView

object LoginByAuthWayMutationAdapter : F4.a_2<LoginByAuthWayData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "loginByAuthWay"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      LoginByAuthWayData {
    var loginByAuthWay: LoginByAuthWayView? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        // Index 0 is "loginByAuthWay" in RESPONSE_NAMES; the loop ends on any other index.
        0 -> loginByAuthWay = F4.c_2.b(LoginByAuthWayViewAdapter).G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Null means the field was not read before the loop ended; the name goes to P4_2.b.
    if (loginByAuthWay == null) {
      app.ui5.P4_2.b(reader, "loginByAuthWay")
    }
    return LoginByAuthWayData(
      loginByAuthWay = loginByAuthWay
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: LoginByAuthWayData,
  ) {
    writer.p0("loginByAuthWay")
    F4.c_2.b(LoginByAuthWayViewAdapter).u(writer,
        customScalarAdapters, value.loginByAuthWay)
  }
}
