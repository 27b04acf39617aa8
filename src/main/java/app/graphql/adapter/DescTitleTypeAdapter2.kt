package app.graphql.adapter

import api.input.StatusType
import app.order3.StatusInfo3

public object DescTitleTypeAdapter2 : F4.a_2<StatusInfo3> {
  public val FIELD_NAMES: List<String> = listOf("desc", "title", "type")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      StatusInfo3 {
    var _description: String? = null
    var _title: String? = null
    var _type: StatusType? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> _description = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> _title = F4.c_2.a.G(reader, customScalarAdapters)
        // The !! throws NullPointerException if the read returns null, so the missing-field check
        // below never sees that case.
        2 -> _type = StatusType.safeValueOf(reader.u()!!)
        else -> break
      }
    }
    val description_ = _description
    if (description_ == null) {
      app.ui5.P4_2.b(reader, "desc")
    }
    val title_ = _title
    if (title_ == null) {
      app.ui5.P4_2.b(reader, "title")
    }
    val type_ = _type
    if (type_ == null) {
      app.ui5.P4_2.b(reader, "type")
    }
    return StatusInfo3(description_, title_, type_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: StatusInfo3,
  ) {
    // The JSON key desc maps to the property description in both directions.
    writer.p0("desc")
    F4.c_2.a.u(writer, customScalarAdapters, value.description)
    writer.p0("title")
    F4.c_2.a.u(writer, customScalarAdapters, value.title)
    writer.p0("type")
    writer.G(value.type.rawValue)
  }
}
