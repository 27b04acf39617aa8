package app.graphql.adapter

import api.input.StatusType
import app.order3.StatusInfo2

public object DescTitleTypeRecordAdapter : F4.a_2<StatusInfo2> {
  public val FIELD_NAMES: List<String> = listOf("desc", "title", "type")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      StatusInfo2 {
    // The local is _desc, but the StatusInfo2 property written in u is description; the JSON key
    // is desc both ways.
    var _desc: String? = null
    var _title: String? = null
    var _type: StatusType? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> _desc = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> _title = F4.c_2.a.G(reader, customScalarAdapters)
        // The !! throws NullPointerException when the read returns null; otherwise the string goes
        // through StatusType.safeValueOf.
        2 -> _type = StatusType.safeValueOf(reader.u()!!)
        else -> break
      }
    }
    val desc_ = _desc
    if (desc_ == null) {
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
    return StatusInfo2(desc_, title_, type_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: StatusInfo2,
  ) {
    writer.p0("desc")
    F4.c_2.a.u(writer, customScalarAdapters, value.description)
    writer.p0("title")
    F4.c_2.a.u(writer, customScalarAdapters, value.title)
    writer.p0("type")
    writer.G(value.type.rawValue)
  }
}
