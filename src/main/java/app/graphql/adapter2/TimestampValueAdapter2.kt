package app.graphql.adapter2

import app.model4.CreatedAt

internal object TimestampValueAdapter2 : F4.a_2<CreatedAt> {
  internal val FIELD_NAMES = listOf(
    "nanos",
    "seconds",
  )

  /**
   * seconds is kept as a String and nanos as an Int, for example "1700000000" with nanos 500.
   */
  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CreatedAt {
    var nanos: Int? = null
    var seconds: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> nanos = F4.c_2.b.G(reader, customScalarAdapters)
        1 -> seconds = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both parts are required. A missing one is passed to P4_2.b by its field name.
    return CreatedAt(
      nanos = nanos ?: app.ui5.P4_2.b(reader, "nanos"),
      seconds = seconds ?: app.ui5.P4_2.b(reader, "seconds"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: CreatedAt,
  ) {
    writer.p0("nanos")
    F4.c_2.b.u(writer, customScalarAdapters, value.nanos)
    writer.p0("seconds")
    F4.c_2.a.u(writer, customScalarAdapters, value.seconds)
  }
}
