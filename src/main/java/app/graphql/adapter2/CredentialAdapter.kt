package app.graphql.adapter2

import app.model4.CheckItem2

object CredentialAdapter : F4.a_2<CheckItem2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "description",
    "key",
    "pass"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CheckItem2 {
    var description: String? = null
    var key: String? = null
    // Nullable so an absent field stays distinct from a received false.
    var pass: Boolean? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES order: description 0, key 1, pass 2.
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> description = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> key = F4.c_2.a.G(reader, customScalarAdapters)
        2 -> pass = F4.c_2.e.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required and are checked in list order.
    if (description == null) {
      app.ui5.P4_2.b(reader, "description")
    }
    if (key == null) {
      app.ui5.P4_2.b(reader, "key")
    }
    if (pass == null) {
      app.ui5.P4_2.b(reader, "pass")
    }
    return CheckItem2(
      description = description,
      key = key,
      pass = pass
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: CheckItem2,
  ) {
    writer.p0("description")
    F4.c_2.a.u(writer, customScalarAdapters, value.description)
    writer.p0("key")
    F4.c_2.a.u(writer, customScalarAdapters, value.key)
    writer.p0("pass")
    F4.c_2.e.u(writer, customScalarAdapters, value.pass)
  }
}
