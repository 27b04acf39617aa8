package app.graphql.adapter

import app.order3.DisplayImage
import app.ui5.throwMissingField

/**
 * Both key and value are required strings, read by their position in RESPONSE_NAMES and written
 * back in that same order.
 */
object KeyValueAdapter5 : F4.a_2<DisplayImage> {
  val RESPONSE_NAMES: List<String> = listOf("key","value")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): DisplayImage {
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
    return DisplayImage(key
						 ,value)}

  override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: DisplayImage) {
    writer.p0("key")
    F4.c_2.a.u(writer, customScalarAdapters, value.key)
    writer.p0("value")
    F4.c_2.a.u(writer, customScalarAdapters, value.value)
  }
}
