package app.graphql.adapter2

import app.model4.CdnImage

internal object KeyValueAdapter5 : F4.a_2<CdnImage> {
  internal val FIELD_NAMES = listOf(
    "key",
    "value",
  )

  /**
   * Both key and value are required strings. A repeated key keeps the last value read.
   */
  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CdnImage {
    var key: String? = null
    var `value`: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> key = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> `value` = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    return CdnImage(
      key = key ?: app.ui5.P4_2.b(reader, "key"),
      `value` = `value` ?: app.ui5.P4_2.b(reader, "value"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: CdnImage,
  ) {
    // key is written before value, matching the FIELD_NAMES order.
    writer.p0("key")
    F4.c_2.a.u(writer, customScalarAdapters, value.key)
    writer.p0("value")
    F4.c_2.a.u(writer, customScalarAdapters, value.`value`)
  }
}
