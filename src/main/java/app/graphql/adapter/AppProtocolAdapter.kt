package app.graphql.adapter

import app.order3.AppProtocolData
import app.order3.AppProtocolV1

public object AppProtocolAdapter : F4.a_2<AppProtocolData> {
  public val FIELD_NAMES: List<String> = listOf("appProtocolV1")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      AppProtocolData {
    var _appProtocolV1: AppProtocolV1? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> _appProtocolV1 = F4.c_2.b(AppInfoAdapter).G(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, appProtocolV1 stays null and P4_2.b is called with its name
    // before AppProtocolData is built.
    val appProtocolV1_ = _appProtocolV1
    if (appProtocolV1_ == null) {
      app.ui5.P4_2.b(reader, "appProtocolV1")
    }
    return AppProtocolData(appProtocolV1_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: AppProtocolData,
  ) {
    writer.p0("appProtocolV1")
    F4.c_2.b(AppInfoAdapter).u(writer, customScalarAdapters, value.appProtocolV1)
  }
}
