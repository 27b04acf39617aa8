/*
 * Converts a JSON object of desc, title and type into StatusInfo2 and back. The two strings go
 * through StringAdapter, and type is mapped between its raw string and the StatusType enum with
 * safeValueOf and rawValue. fromJson gathers the three fields in whatever order they arrive and
 * then requires all of them, while toJson writes them in FIELD_NAMES order.
 */
package app.graphql.adapter

import api.input.StatusType
import app.order3.StatusInfo2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

public object DescTitleTypeRecordAdapter : Adapter<StatusInfo2> {
  public val FIELD_NAMES: List<String> = listOf("desc", "title", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatusInfo2 {
    // The local is _desc, but the StatusInfo2 property written in toJson is description; the JSON key
    // is desc both ways.
    var _desc: String? = null
    var _title: String? = null
    var _type: StatusType? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _desc = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        // A null result from nextString makes the !! throw here, ahead of the missing-field
        // checks.
        2 -> _type = StatusType.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // All three fields are required and are checked in key order, so an object lacking both title
    // and type reports title.
    val desc_ = _desc
    if (desc_ == null) {
      throwMissingField(reader, "desc")
    }
    val title_ = _title
    if (title_ == null) {
      throwMissingField(reader, "title")
    }
    val type_ = _type
    if (type_ == null) {
      throwMissingField(reader, "type")
    }
    return StatusInfo2(desc_, title_, type_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatusInfo2,
  ) {
    writer.name("desc")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
