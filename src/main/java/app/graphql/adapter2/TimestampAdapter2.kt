package app.graphql.adapter2

import app.model4.CreateTime

object TimestampAdapter2 : F4.a_2<CreateTime> {
  val RESPONSE_NAMES: List<String> = listOf(
    "nanos",
    "seconds"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      CreateTime {
    var nanos: Int? = null
    // seconds is held as a String while nanos is an Int; seconds is not converted to a number
    // here.
    var seconds: String? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> nanos = F4.c_2.b.G(reader, customScalarAdapters)
        1 -> seconds = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; nanos is checked before seconds.
    if (nanos == null) {
      app.ui5.P4_2.b(reader, "nanos")
    }
    if (seconds == null) {
      app.ui5.P4_2.b(reader, "seconds")
    }
    return CreateTime(
      nanos = nanos,
      seconds = seconds
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: CreateTime,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES.
    writer.p0("nanos")
    F4.c_2.b.u(writer, customScalarAdapters, value.nanos)
    writer.p0("seconds")
    F4.c_2.a.u(writer, customScalarAdapters, value.seconds)
  }
}
