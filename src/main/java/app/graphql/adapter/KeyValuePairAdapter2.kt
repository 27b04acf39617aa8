package app.graphql.adapter

import app.order3.Image11
import app.ui5.throwMissingField

/**
 * Same shape as KeyValueAdapter5 but builds Image11; key and value are both required strings, read
 * by position in RESPONSE_NAMES.
 */
object KeyValuePairAdapter2 : F4.a_2<Image11> {
  val RESPONSE_NAMES: List<String> = listOf("key","value")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Image11 {
    var key: String? = null
    var value: String? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> key = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (key == null) throwMissingField(reader, "key")
    if (value == null) throwMissingField(reader, "value")
    return Image11(key
						 ,value)}

  override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Image11) {
    writer.p0("key")
    F4.c_2.a.u(writer, customScalarAdapters, value.key)
    writer.p0("value")
    F4.c_2.a.u(writer, customScalarAdapters, value.value)
  }
}
