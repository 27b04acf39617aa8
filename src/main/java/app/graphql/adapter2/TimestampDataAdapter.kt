package app.graphql.adapter2

import app.model4.ExpiredAt

/**
 * Same two-field layout as TimestampValueAdapter2, but it builds ExpiredAt. Keep the two in step
 * if the shape changes.
 */
internal object TimestampDataAdapter : F4.a_2<ExpiredAt> {
  internal val FIELD_NAMES = listOf(
    "nanos",
    "seconds",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): ExpiredAt {
    var nanos: Int? = null
    var seconds: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> nanos = F4.c_2.b.G(reader, customScalarAdapters)
        1 -> seconds = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both nanos and seconds are required. A missing one is passed to P4_2.b by name.
    return ExpiredAt(
      nanos = nanos ?: app.ui5.P4_2.b(reader, "nanos"),
      seconds = seconds ?: app.ui5.P4_2.b(reader, "seconds"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: ExpiredAt,
  ) {
    writer.p0("nanos")
    F4.c_2.b.u(writer, customScalarAdapters, value.nanos)
    writer.p0("seconds")
    F4.c_2.a.u(writer, customScalarAdapters, value.seconds)
  }
}
