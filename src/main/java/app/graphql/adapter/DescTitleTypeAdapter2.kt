/*
 * Converts a JSON object of desc, title and type into StatusInfo3 and back, with desc and title as
 * strings and type as the StatusType enum. The enum is read from its raw string with
 * StatusType.safeValueOf and written back through rawValue, so both directions depend on the same
 * string form.
 */
package app.graphql.adapter

import api.input.StatusType
import app.order3.StatusInfo3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

public object DescTitleTypeAdapter2 : Adapter<StatusInfo3> {
  public val FIELD_NAMES: List<String> = listOf("desc", "title", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatusInfo3 {
    var _description: String? = null
    var _title: String? = null
    var _type: StatusType? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        // The !! turns a null result from nextString into an exception here, before the
        // missing-field checks below are reached.
        2 -> _type = StatusType.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // desc is held in a local named _description, but the missing-field message uses the JSON key
    // desc.
    val description_ = _description
    if (description_ == null) {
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
    return StatusInfo3(description_, title_, type_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatusInfo3,
  ) {
    writer.name("desc")
    StringAdapter.toJson(writer, customScalarAdapters, value.desc)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
