package app.graphql.adapter

import app.order3.ImageKeyValue3

public object KeyValueAdapter4 : F4.a_2<ImageKeyValue3> {
  public val FIELD_NAMES: List<String> = listOf("key", "value")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      ImageKeyValue3 {
    var _key: String? = null
    var _value: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> _key = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> _value = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. The checks run in FIELD_NAMES order, so P4_2.b is called for key
    // before value.
    val key_ = _key
    if (key_ == null) {
      app.ui5.P4_2.b(reader, "key")
    }
    val value_ = _value
    if (value_ == null) {
      app.ui5.P4_2.b(reader, "value")
    }
    return ImageKeyValue3(key_, value_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: ImageKeyValue3,
  ) {
    writer.p0("key")
    F4.c_2.a.u(writer, customScalarAdapters, value.key)
    writer.p0("value")
    F4.c_2.a.u(writer, customScalarAdapters, value.value)
  }
}
