package app.graphql.adapter2

import app.model4.DeleteTime2

object DurationAdapter2 : F4.a_2<DeleteTime2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "nanos",
    "seconds"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      DeleteTime2 {
    var nanos: Int? = null
    // seconds stays a String and nanos an Int; neither is combined or range-checked here.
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
    return DeleteTime2(
      nanos = nanos,
      seconds = seconds
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: DeleteTime2,
  ) {
    writer.p0("nanos")
    F4.c_2.b.u(writer, customScalarAdapters, value.nanos)
    writer.p0("seconds")
    F4.c_2.a.u(writer, customScalarAdapters, value.seconds)
  }
}
