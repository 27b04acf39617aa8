package app.graphql.adapter2

import app.model4.CdnImageKeyValue

object KeyValuePairAdapter : F4.a_2<CdnImageKeyValue> {
  val RESPONSE_NAMES: List<String> = listOf(
    "key",
    "value"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      CdnImageKeyValue {
    var key: String? = null
    // This local mirrors the field name and is separate from the value parameter of u.
    var value: String? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> key = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both key and value are required; key is checked first.
    if (key == null) {
      app.ui5.P4_2.b(reader, "key")
    }
    if (value == null) {
      app.ui5.P4_2.b(reader, "value")
    }
    return CdnImageKeyValue(
      key = key,
      value = value
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: CdnImageKeyValue,
  ) {
    // Fields are written in RESPONSE_NAMES order.
    writer.p0("key")
    F4.c_2.a.u(writer, customScalarAdapters, value.key)
    writer.p0("value")
    F4.c_2.a.u(writer, customScalarAdapters, value.value)
  }
}
