/*
 * Maps ExtraValue11 to and from a JSON object with an optional nested color object and a required
 * string value. color goes through TypedValueAdapter with obj() and nullable() in both directions.
 */
package app.graphql.adapter

import app.order3.ColorValue3
import app.order3.ExtraValue11
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object ColorValueAdapter : Adapter<ExtraValue11> {
  public val FIELD_NAMES: List<String> = listOf("color", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtraValue11 {
    var _color: ColorValue3? = null
    var _value: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Either an explicit JSON null or a missing color key leaves _color null, and that is
        // accepted.
        0 -> _color = TypedValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only value is checked. throwMissingField never returns, so value_ reaches the constructor as
    // non-null.
    val value_ = _value
    if (value_ == null) {
      throwMissingField(reader, "value")
    }
    return ExtraValue11(_color, value_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtraValue11,
  ) {
    // color is always written, as JSON null when absent, so both keys survive a round trip.
    writer.name("color")
    TypedValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
