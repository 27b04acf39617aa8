package app.graphql.adapter

import app.order3.Segment2
import app.ui5.throwMissingField

/**
 * All three fields are required strings.
 */
object NamedCodeAdapter2 : F4.a_2<Segment2> {
  val RESPONSE_NAMES: List<String> = listOf("code","id","name")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Segment2 {
    var code: String? = null
    var id: String? = null
    var name: String? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> code = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> id = F4.c_2.a.G(reader, customScalarAdapters)
        2 -> name = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (code == null) throwMissingField(reader, "code")
    if (id == null) throwMissingField(reader, "id")
    if (name == null) throwMissingField(reader, "name")
    // Arguments are positional in RESPONSE_NAMES order (code, id, name); swapping two of these
    // strings would still compile.
    return Segment2(code
						 ,id
						 ,name)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: Segment2,
  ) {
    writer.p0("code")
    F4.c_2.a.u(writer, customScalarAdapters, value.code)
    writer.p0("id")
    F4.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.p0("name")
    F4.c_2.a.u(writer, customScalarAdapters, value.name)
  }
}
