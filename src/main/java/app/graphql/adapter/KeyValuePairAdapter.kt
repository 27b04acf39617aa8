package app.graphql.adapter

import app.order3.ImageKeyValue2

/**
 * This has the same shape as KeyValueAdapter4 but builds ImageKeyValue2. Key and value are both
 * required and are written in FIELD_NAMES order.
 */
public object KeyValuePairAdapter : F4.a_2<ImageKeyValue2> {
  public val FIELD_NAMES: List<String> = listOf("key", "value")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      ImageKeyValue2 {
    var _key: String? = null
    var _value: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> _key = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> _value = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    val key_ = _key
    if (key_ == null) {
      app.ui5.P4_2.b(reader, "key")
    }
    val value_ = _value
    if (value_ == null) {
      app.ui5.P4_2.b(reader, "value")
    }
    return ImageKeyValue2(key_, value_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: ImageKeyValue2,
  ) {
    writer.p0("key")
    F4.c_2.a.u(writer, customScalarAdapters, value.key)
    writer.p0("value")
    F4.c_2.a.u(writer, customScalarAdapters, value.value)
  }
}
